/*
 * Describes the payment platforms the app offers and the error texts shown for payment outcomes.
 * One eagerly created PaymentConfig owns a single instance of each of the four Platform
 * implementations. These are inner classes, so they need that enclosing instance, and each returns
 * a fixed title, icon resource, gateway name, raw value, channel and PlatformType. getPlatform
 * maps a stored raw value back to one of these shared instances. PayingError pairs each error code
 * with a localized text that is fixed when the enum is first loaded.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.config;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.snpublic.SNString;

public class PaymentConfig {
    // Singleton Declaration
    private static final PaymentConfig ourInstance = new PaymentConfig();

    // Public Getter for single pattern declared PaymentConfig
    public static PaymentConfig getInstance() {
        return ourInstance;
    }

    // Private Constructor for single pattern declared PaymentConfig
    private PaymentConfig() {

    }

    /*
     * / --------------------------------- /
     * / PayingPlatform
     * / --------------------------------- /
     */
    //
    // Paying Platform -> Taifung Bank
    //
    public DFBankPay dfBankPay = new DFBankPay();
    public WeChatPay wechatPay = new WeChatPay();
    public UnionPay unionPay = new UnionPay();
    public PayDollar payDollar = new PayDollar();
    //
    // Paying Platform Type
    //
    public enum PlatformType {
        Taifung,
        WeChat,
        PayDollar,
        UnionPay
    }
    //
    // Paying Platform Interface
    //
    public interface Platform {
        /**
         * Every implementation returns constants only; getRawValue gives the string that
         * getPlatform compares against.
         */
        String getTitle();

        int getDrawableID();

        String getGateway();

        String getRawValue();

        /**
         * Each implementation here returns 2, the same channel value PaymentApiCenter sends in its
         * order form.
         */
        int getChannel();

        PlatformType getType();
    }
    //
    // Taifung Payment Platform
    //
    public class DFBankPay implements Platform {

        @Override
        public String getTitle() {
            // The title comes from SNString.localized, which is given two variants of the label.
            return SNString.localized("大豐銀行銀行卡支付", "大丰银行银行卡支付");
        }

        @Override
        public int getDrawableID() {
            return R.drawable.ic_payment_taifung;
        }

        @Override
        public String getGateway() {
            return "taifung";
        }

        @Override
        public String getRawValue() {
            return "TaifungPay";
        }

        @Override
        public int getChannel() {
            return 2;
        }

        @Override
        public PlatformType getType() {
            return PlatformType.Taifung;
        }
    }

    //
    // WeChat Payment Platform
    //
    public class WeChatPay implements Platform {

        @Override
        public String getTitle() {
            // Only one variant is supplied here; the second argument is null.
            return SNString.localized("微信支付", null);
        }

        @Override
        public int getDrawableID() {
            return R.drawable.ic_payment_wechat_pay;
        }

        @Override
        public String getGateway() {
            return "wechat";
        }

        @Override
        public String getRawValue() {
            return "WechatPay";
        }

        @Override
        public int getChannel() {
            return 2;
        }

        @Override
        public PlatformType getType() {
            return PlatformType.WeChat;
        }
    }

    //
    // UnionPay Payment Platform
    //
    public class UnionPay implements Platform {

        @Override
        public String getTitle() {
            return SNString.localized("銀聯支付", "银联支付");
        }

        @Override
        public int getDrawableID() {
            return R.drawable.ic_payment_union_pay;
        }

        @Override
        public String getGateway() {
            return "taifung";
        }

        @Override
        public String getRawValue() {
            return "TaifungPay";
        }

        @Override
        public int getChannel() {
            return 2;
        }

        @Override
        public PlatformType getType() {
            return PlatformType.UnionPay;
        }
    }

    //
    // PayDollar Payment Platform
    //
    public class PayDollar implements Platform {

        @Override
        public String getTitle() {
            return SNString.localized("信用卡支付", null);
        }

        @Override
        public int getDrawableID() {
            return R.drawable.ic_payment_credit_card;
        }

        @Override
        public String getGateway() {
            return "paydollar";
        }

        @Override
        public String getRawValue() {
            return "PayDollar";
        }

        @Override
        public int getChannel() {
            return 2;
        }

        @Override
        public PlatformType getType() {
            return PlatformType.PayDollar;
        }
    }

    /*
     * / --------------------------------- /
     * / Request Error
     * / --------------------------------- /
     */
    public enum PayingError {
        /**
         * NO_ERROR and ERR_PAYING_OPERATING carry null text, so getText returns null for them and
         * any caller that shows the text must allow for that.
         */
        NO_ERROR(null),
        ERR_PAYING_FAILED(SNString.localized("支付失敗", "支付失败")),
        ERR_PAYING_CANCELED(SNString.localized("取消支付", "取消支付")),
        ERR_PAYING_OPERATING(null),
        ERR_MISSING_PAYING_GENERATOR(SNString.localized("訂單生成失敗", "订单生成失败")),
        ERR_WRONG_PAYING_TYPE(SNString.localized("訂單生成失敗", "订单生成失败")),
        ERR_NOT_EXISTED_PAGE(SNString.localized("訂單生成失敗", "订单生成失败")),
        ERR_PAYING_ORDER_CREATED_FAILED(SNString.localized("訂單生成失敗", "订单生成失败"));

        private String text;
        /**
         * The constructor arguments are evaluated once, when the enum class is initialized, so
         * each text stays fixed afterwards no matter when getText is called.
         */
        PayingError(String text) {
            this.text = text;
        }

        public String getText(){
            return this.text;
        }
    }

    // 通过rawValue获取对应对象
    public Platform getPlatform(String rawValue) {
        // rawValue must be non-null because equals is called on it. The values are checked in
        // order against dfBankPay, wechatPay and unionPay. Any string that matches none of them,
        // for example "AliPay", falls through to payDollar instead of giving null.
        return rawValue.equals(dfBankPay.getRawValue()) ?
                dfBankPay :
                (rawValue.equals(wechatPay.getRawValue()) ?
                        wechatPay :
                        (rawValue.equals(unionPay.getRawValue()) ?
                                unionPay :
                                payDollar
                        )
                );
    };
}
