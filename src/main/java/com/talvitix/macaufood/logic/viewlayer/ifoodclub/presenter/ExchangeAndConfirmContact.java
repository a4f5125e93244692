package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.Map;

/**
 * This is the contract for exchanging a coupon and for creating a coupon order.
 */
public interface ExchangeAndConfirmContact {
    interface Presenter {
        /**
         * @param id      是优惠券（location）      pro_xxxx
         * @param cust_id 用户ID                 cust_xxxx
         * @param udid    用户设备ID             ios_12345678-1234-5678-9ABC-DEF012345678
         */
        void postExchange(String id, String cust_id, String udid);

        /**
         * 去结算抵扣劵生成订单
         *
         * @param map
         */
        void postOrder(Map<String, String> map);
    }

    /**
     * For one order, ExchangePresenter calls onIntegralSuccess or at most one of the four pay
     * methods, chosen by the "payment" value. setOrderID comes first when the response has an
     * "id". onPostOrderCallBackFailure may receive null, meaning there is no server message.
     */
    interface View extends BaseView {
        void showLoading();

        void hideLoading();

        /**
         * @param bean 兑换优惠卷成功的数据信息
         */
        void onExchangeCallBackSuccess(ExchangeBean bean);

        /**
         * @param errorMessage 兑换失败的提示信息
         */
        void onExchangeCallBackFailure(String errorMessage);

        /**
         * 提交订单成功
         */
        void onIntegralSuccess();

        /**
         * 提交订单失败
         *
         * @param errorMessage
         */
        void onPostOrderCallBackFailure(String errorMessage);

        /**
         * Taifung 支付
         */
        void doTaifungPay(String txUuid, String merchantId, String notifyUrl, String token);

        /**
         * PayDollar 支付
         */
        void doPayDollarPay(String data);

        /**
         * 支付宝支付
         */
        void doAliPay(String data);

        /**
         * 澳门通支付
         */
        void doMacauPay(String data);

        /**
         * 设置订单号
         *
         * @param orderId
         */
        void setOrderID(String orderId);
    }
}
