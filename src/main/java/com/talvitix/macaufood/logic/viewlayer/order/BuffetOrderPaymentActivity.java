/*
 * Runs a buffet order confirmation screen. It requests exchange data for one item, shows cash
 * and/or points prices, takes adult and child counts, a phone, a name and a remark, and submits
 * the order with the chosen payment method. onCreate binds views, sets up two lists and starts the
 * request, and showExchange stores prices and discount data, derives orderType and fills the
 * layout. refreshPrices then recomputes totals from those shared fields. commitOrder either opens
 * bocPaymentView or calls submitOrder, and payment outcomes go through PaymentManager, with an
 * action_payment_result broadcast closing the screen.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.component.api.payment.impl.PaymentListeners;
import com.talvitix.macaufood.component.api.payment.impl.PaymentManager;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.DoubleUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.ExchangeContract;
import com.talvitix.macaufood.coupon.presenter.ExchangePresenterImpl;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.datalayer.response.order.Card;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.PaymentAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.adapter.PaymentIntroAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.view.BocPaymentView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 自助餐订单支付页面
 * 1.积分兑换   兑换成功：关闭确认订单页面；
 * 2.支付      支付成功：关闭确认订单页面；支付失败，停留在确认订单页面
 */
public class BuffetOrderPaymentActivity extends BaseActivity implements ExchangeContract.ExchangeView, PaymentListeners.PaymentResultListener, PaymentAdapter.OnPaymentSelectListener
{

    /** 表示在电话栏输入的是澳门的手机号码 */
    private static final int TEL_AREA_HK = 0;
    /** 表示在电话栏输入的是中国大陆的手机号码 */
    private static final int TEL_AREA_CN = 1;
    /**
     * Filled by ButterKnife.bind in onCreate and set back to null by ButterKnife.unbind in
     * onDestroy.
     */
    @Bind(R.id.ll_btn_commit)
    View                   btnCommit;
    @Bind(R.id.tv_title)
    TextView               tvTitle;
    @Bind(R.id.tv_buffet_title)
    TextView               tvBuffetTitle;
    @Bind(R.id.recycler_introduce)
    RecyclerView           rvBuffetIntroduce;
    @Bind(R.id.tv_booking_date)
    TextView               tvBookingDate;
    @Bind(R.id.tv_mature_price)
    TextView               tvMaturePrice;
    @Bind(R.id.tv_mature_age)
    TextView               tvMatureAge;
    @Bind(R.id.tv_mature_num)
    TextView               tvMatureNum;
    @Bind(R.id.tv_children_price)
    TextView               tvChildrenPrice;
    @Bind(R.id.tv_children_age)
    TextView               tvChildrenAge;
    @Bind(R.id.tv_children_num)
    TextView               tvChildrenNum;
    @Bind(R.id.tv_total_price)
    TextView               tvTotalPrice;
    @Bind(R.id.tv_total_integral)
    TextView               tvTotalIntegral;
    @Bind(R.id.rl_discount_price)
    View                   viewDiscountPrice;
    @Bind(R.id.tv_discount_desc)
    TextView               tvDiscountDesc;    // 首单优惠信息
    @Bind(R.id.tv_discount_price)
    TextView               tvDiscountPrice;
    @Bind(R.id.tv_lose_first_order_discount_prompt)
    TextView               tvDiscountPrompt;
    @Bind(R.id.tv_btn_adult_reduce)
    TextView               btnAdultReduce;
    @Bind(R.id.tv_btn_adult_add)
    TextView               btnAdultAdd;
    @Bind(R.id.tv_btn_children_reduce)
    TextView               btnChildrenReduce;
    @Bind(R.id.tv_btn_children_add)
    TextView               btnChildrenAdd;
    @Bind(R.id.tv_tel_area)
    TextView               tvUserTelArea;
    @Bind(R.id.tv_tel_icon_up_and_down)
    ImageView              ivTelIcon;
    @Bind(R.id.et_tel)
    EditText               etUserTel;
    @Bind(R.id.et_user_name)
    EditText               etUerName;
    @Bind(R.id.tv_user_remark)
    TextView               tvUserRemark;                 // 用户备注文字
    @Bind(R.id.ll_total_price_integral_view)
    View                   viewTotal;
    @Bind(R.id.ll_adult_action_view)
    View                   viewAdultAction;
    @Bind(R.id.ll_children_action_view)
    View                   viewChildrenAction;

    @Bind(R.id.recycler_payment_method)
    RecyclerView       rvPaymentMethod;

    @Bind(R.id.boc_payment_view)
    BocPaymentView     bocPaymentView;
    /**
     * Both adapters are created in initView, before initData can deliver any data to them.
     */
    private PaymentAdapter            paymentMethodAdapter;
    private PaymentIntroAdapter       buffetIntroduceAdapter;
    /**
     * Created in initData and reused by submitOrder for the payment request.
     */
    private ExchangePresenterImpl orderPresenter;         //订单消息处理类
    /**
     * Set from the exchange data in showExchange and sent as coupon_id. It stays null until then.
     */
    private String            couponId;
    /**
     * Decides which minimum length getValidTelephone enforces. Only setTelArea changes it.
     */
    private int                   telAreaType                = TEL_AREA_HK;                    // 国际电话区号
    /**
     * Formatted points total written by refreshPrices and reused by updateViewsByPaymentMode when
     * points payment is chosen.
     */
    private String                totalPoints;                                                 // 总积分
    /**
     * Set by showOrderId. showIntegralSuccess returns without acting while it is null or empty.
     */
    private String            orderId                    = null;                           // 订单号
    /**
     * paymentMethod and paymentMode are always set together by onPaymentClicked.
     */
    private String                paymentMethod;                                               // 支付方式
    /**
     * In commitOrder, 2 routes to submitPayment. In updateViewsByPaymentMode, 0 switches the
     * totals to the points view.
     */
    private int                   paymentMode                = 0;
    /**
     * Parsed in showExchange. If the server omits the value it stays 0, and 0 here makes
     * calcFirstOrderDiscount discount every adult.
     */
    private int                   discountMaxNum             = 0;                              // 首单优惠的最大数量
    private int                   discountRemainingNum       = 0;                              // 剩余优惠数量
    /**
     * Compared with DISCOUNT_ENABLED_FLAG in isDiscountApplicable.
     */
    private String            discountFlag;
    /**
     * Kept as the server's strings and parsed again on each refresh, so a null or non-numeric
     * value counts as 0 where it is parsed.
     */
    private String                discountPrice;
    private String                adultPrice;
    private String                childPrice;
    private String                integralPrice;                                               // 积分，石头

    /**
     * The order matters: views must be bound before initView uses them, and the count watchers are
     * attached before initData starts the exchange request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buffet_order_payment);
        ButterKnife.bind(this);
        initView();
        addNumWatchers();
        initData();
    }

    private void initView()
    {
        // Nested scrolling is turned off on both lists so they scroll with their parent instead of
        // on their own.
        rvPaymentMethod.setLayoutManager(new LinearLayoutManager(this));
        rvPaymentMethod.setNestedScrollingEnabled(false);
        // Registering this activity means a payment choice in the list arrives in
        // onPaymentClicked.
        paymentMethodAdapter = new PaymentAdapter(this);
        paymentMethodAdapter.setOnPaymentSelectListener(this);
        rvPaymentMethod.setAdapter(paymentMethodAdapter);
        rvBuffetIntroduce.setLayoutManager(new LinearLayoutManager(this));
        rvBuffetIntroduce.setNestedScrollingEnabled(false);
        buffetIntroduceAdapter = new PaymentIntroAdapter();
        rvBuffetIntroduce.setAdapter(buffetIntroduceAdapter);
    }

    private static final String DISCOUNT_ENABLED_FLAG = "1"; // 表示折扣优惠有效的标识

    // 成人数量
    int   adultNum                  = 1;
    // 儿童数量
    int   childNum                  = 0;

    private static final int   TYPE_ADULT_ONLY     = 0;
    private static final int   TYPE_INTEGRAL_ONLY  = 1;
    /** 不能消费 */
    private static final int   ORDER_TYPE_NONE      = -1;
    /** 仅以币消费 */
    private static final int   ORDER_TYPE_ADULT     = 0;
    /** 仅以石头（积分）消费 */
    private static final int   ORDER_TYPE_CHILD     = 1;
    /** 币和石头均可消费 */
    private static final int   ORDER_TYPE_BOTH      = 2;
    /**
     * Stays ORDER_TYPE_NONE until showExchange sets it. While it is NONE, refreshPrices changes
     * nothing.
     */
    private        int   orderType             = ORDER_TYPE_NONE;

    /**
     * Recomputes the cash total, the points total, or both, from orderType, the stored price
     * strings and adultNum and childNum. It only reads fields and writes views, so it can run
     * again whenever a count changes.
     */
    final void refreshPrices()
    {
        if (orderType == ORDER_TYPE_BOTH || orderType == ORDER_TYPE_ADULT)
        {
            double adultPrice = 0;
            double childPrice = 0;
            try
            {
                // Both prices are parsed in one try block. If the adult price fails to parse, the
                // child price is never reached and both stay 0.
                adultPrice = Double.parseDouble(this.adultPrice);
                childPrice = Double.parseDouble(this.childPrice);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // 成人总价 = 单价 * 数量
            double adultTotalPrice = DoubleUtil.mul(adultPrice, adultNum);
            // 儿童总价
            double childTotalPrice = DoubleUtil.mul(childPrice, childNum);
            double totalPrice      = 0.0d;
            // 首单金额叠加
            if (isDiscountApplicable())
            {
                // With the discount applied, the adults' cost is taken from
                // calcFirstOrderDiscount, and the child total is added unchanged.
                double discountTotalPrice = calcFirstOrderDiscount(
                        adultPrice,
                        discountPrice,
                        discountMaxNum,
                        discountRemainingNum,
                        adultNum
                );
                // 优惠价格叠加
                totalPrice = DoubleUtil.add(childTotalPrice, discountTotalPrice);
                if (discountTotalPrice > 0)
                {
                    // The shown saving is the full adult total minus the discounted one. For
                    // example, 3 adults at 100 with 2 discounted places at 60 give 300 - 220 = 80.
                    double subPrice = DoubleUtil.sub(adultTotalPrice, discountTotalPrice);
                    String desc = String.format(
                            getString(R.string.first_order_discount_price),
                            StringUtil.formatNum(String.valueOf(subPrice))
                    );
                    tvDiscountPrice.setText(desc);
                    tvDiscountPrice.setVisibility(View.VISIBLE);
                }
                else
                {
                    tvDiscountPrice.setVisibility(View.GONE);
                }
            }
            else
            {
                totalPrice = DoubleUtil.add(childTotalPrice, adultTotalPrice);
            }
            // The total is formatted through StringUtil.formatNum and prefixed with a dollar sign.
            tvTotalPrice.setText(String.valueOf("$" + StringUtil.formatNum(String.valueOf(totalPrice))));
        }
        if (orderType == ORDER_TYPE_CHILD || orderType == ORDER_TYPE_BOTH)
        {
            double integralPrice;
            try
            {
                // A null or unparsable points price falls back to 0 here, so the points total
                // becomes 0.
                integralPrice = Double.parseDouble(BuffetOrderPaymentActivity.this.integralPrice);
            }
            catch (Exception e)
            {
                e.printStackTrace();
                integralPrice = 0;
            }
            // Points are charged per person for adults and children alike. For example, 50 points
            // with 2 adults and 1 child gives 150.
            totalPoints = StringUtil.formatNum(String.valueOf(DoubleUtil.mul(integralPrice, childNum + adultNum)));
            String totalIntegral = String.format(getString(R.string.much_point), totalPoints);
            if (orderType == ORDER_TYPE_BOTH)
            {
                // When cash is also shown, the separator makes the points appear after the cash
                // total in the same row.
                totalIntegral = "  |  " + totalIntegral;
            }
            tvTotalIntegral.setText(totalIntegral);
            // The payment list receives the required points, which it can compare with the
            // customer's balance.
            paymentMethodAdapter.setRequiredIntegral(String.valueOf(totalPoints));
        }
    }

    /**
     * Starts the exchange request with the intent's id and booking_date and the stored customer
     * and device ids. Missing preferences default to "-1".
     */
    private void initData()
    {
        tvTitle.setText(R.string.confirm_order);
        String id = getIntent().getStringExtra("id");
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        String bookingDate = getIntent().getStringExtra("booking_date");
        orderPresenter = new ExchangePresenterImpl(this);
        orderPresenter.requestExchange(id, custId, udid, bookingDate);
        tvBookingDate.setText(bookingDate);
        // A value in MainApp.unsetCouponId is used to prefill the phone field. Values longer than
        // 8 characters are taken as the 11-digit area.
        String unsetCouponId = MainApp.unsetCouponId;
        if (!StringUtil.isEmptyOrNull(unsetCouponId))
        {
            int area = unsetCouponId.length() > 8 ? TEL_AREA_CN : TEL_AREA_HK;
            // The area is set before the text so the new length cap already applies when the
            // number is filled in.
            setTelArea(area);
            etUserTel.setText(unsetCouponId);
        }
    }

    /**
     * 计算首单优惠总价
     * @param adultPrice 成人单价
     * @param dPrice 折扣单价
     * @return 单位：港币元
     */
    double calcFirstOrderDiscount(double adultPrice, String dPrice, int discountMaxNum, int discountRemainingNum, int adultNum)
    {
        // Returns the adults' total with as many places at the discount price as remain and the
        // rest at full price.
        double discountPrice = 0;
        try
        {
            // An empty discount string, or one that fails to parse, gives a discount price of 0.
            discountPrice = StringUtil.isEmptyOrNull(dPrice) ? 0 : Double.parseDouble(dPrice);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Example: adult price 100, discount price 60, limit 5, 2 places left, 3 adults. 3 is not
        // below 2, so the result is 60*2 + 100*1 = 220.
        double result;
        if (discountMaxNum == 0)
        {
            // 如果折扣数量为0，表示无限制，即所有的成人为折扣价
            result = DoubleUtil.mul(discountPrice, adultNum);
        }
        else if (adultNum < discountRemainingNum)
        {
            // 剩余的折扣数量 > 成人数量，即所有的成人价格都是折扣价
            result = DoubleUtil.mul(discountPrice, adultNum);
        }
        else
        {
            // 剩余的折扣数量 < 成人数量, 部分的成人价格为折扣价
            double discountedTotal = DoubleUtil.mul(discountPrice, discountRemainingNum);
            // When adultNum equals discountRemainingNum, this branch adds 0 full-price adults,
            // which matches the all-discount result. If no places remain, every adult pays full
            // price.
            int number = adultNum - discountRemainingNum;
            double fullPriceTotal = DoubleUtil.mul(adultPrice, number);
            result = fullPriceTotal + discountedTotal;
        }
        return result;
    }

    /** 表示折扣优惠有效 */
    private boolean isDiscountApplicable()
    {
        // The discount applies only when the flag equals DISCOUNT_ENABLED_FLAG and the discount
        // price parses to a value above 0. A bad number therefore disables it instead of throwing.
        boolean result = false;
        if (DISCOUNT_ENABLED_FLAG.equals(discountFlag) && discountPrice != null)
        {
            double priceValue = 0;
            try
            {
                priceValue = Double.parseDouble(discountPrice);
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            result = priceValue > 0;
        }
        return result;
    }

    private void addNumWatchers()
    {
        // Text changes on the two count views are passed to watcher objects that hold this
        // activity. The count buttons change that text.
        tvMatureNum.addTextChangedListener(new MatureNumWatcher(this));
        tvChildrenNum.addTextChangedListener(new ChildrenNumWatcher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // 5015 is the same request code onRemark uses. Other results, and results without data,
        // are ignored.
        if (requestCode == 5015 && resultCode == RESULT_OK && data != null)
        {
            String remark = data.getStringExtra("key_remark");
            tvUserRemark.setText(remark);
        }
    }

    @OnClick(R.id.tv_btn_adult_reduce)
    public void onAdultReduce()
    {
        // Adults never go below 1. At the floor the text is not rewritten.
        if (adultNum <= 1)
        {
            adultNum = 1;
        }
        else
        {
            adultNum -= 1;
            tvMatureNum.setText(String.valueOf(adultNum));
        }
    }

    @OnClick(R.id.tv_btn_adult_add)
    public void onAdultAdd()
    {
        adultNum += 1;
        tvMatureNum.setText(String.valueOf(adultNum));
        boolean discountEnable = isDiscountApplicable();
        // The toast shows only on the click that takes the count one past the remaining discount
        // places, and never when the discount is unlimited.
        boolean outOfTheDiscountNumber = discountEnable && (adultNum == discountRemainingNum + 1);
        if (outOfTheDiscountNumber && discountMaxNum != 0)
        {
            ToastUtil.showMessageInShort(this, R.string.out_of_first_order_discount_maxi_num);
        }
    }

    @OnClick(R.id.tv_btn_children_reduce)
    public void onChildrenReduce()
    {
        // Children never go below 0. At the floor the text is not rewritten.
        if (childNum <= 0)
        {
            childNum = 0;
        }
        else
        {
            childNum -= 1;
            tvChildrenNum.setText(String.valueOf(childNum));
        }
    }

    @OnClick(R.id.tv_btn_children_add)
    public void onChildrenAdd()
    {
        childNum += 1;
        tvChildrenNum.setText(String.valueOf(childNum));
    }

    @OnClick(R.id.ll_btn_choose_tel_area)
    public void onTelAreaChange()
    {
        // The arrow points up while the area dialog is open, and a choice turns it back down.
        ivTelIcon.setImageResource(R.mipmap.ic_up);
        new AlertDialog
                .Builder(this)
                .setItems(R.array.buffet_user_tel_area_array, new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {
                        // Item 0 and item 1 of the area array map to the two area constants. Any
                        // other index only resets the icon.
                        switch (which)
                        {
                            case 0:
                                setTelArea(TEL_AREA_HK);
                                break;
                            case 1:
                                setTelArea(TEL_AREA_CN);
                                break;
                        }
                        ivTelIcon.setImageResource(R.mipmap.ic_down);
                    }
                })
                .create().show();
    }

    /**
     * 设置电话区域
     * @param area 可取值 {@link #TEL_AREA_HK} {@link #TEL_AREA_CN}
     * */
    void setTelArea(int area)
    {
        // The value is stored even if it is neither constant, and in that case the label and
        // filter stay as they were.
        telAreaType = area;
        switch (area)
        {
            case TEL_AREA_CN:
                tvUserTelArea.setText("+86");
                // setFilters replaces the whole filter array, so the length cap is the only filter
                // left on the phone field.
                etUserTel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
                break;
            case TEL_AREA_HK:
                tvUserTelArea.setText("+853");
                etUserTel.setFilters(new InputFilter[]{new InputFilter.LengthFilter(8)});
                break;
        }
    }

    @OnClick(R.id.view_btn_remark)
    public void onRemark()
    {
        // The current remark is passed along, and onActivityResult puts the edited text back under
        // the same key.
        String remarkText = tvUserRemark.getText().toString();
        Intent intent = new Intent(this, RemarkActivity.class);
        intent.putExtra("key_remark", remarkText);
        startActivityForResult(intent, 5015);
    }

    @OnClick(R.id.iv_back)
    public void onBack()
    {
        finish();
    }

    @OnClick(R.id.ll_btn_commit)
    public void commitOrder()
    {
        // Mode 2 first asks for card details in bocPaymentView. Every other mode submits straight
        // away with no card.
        if (paymentMode == 2)
        {
            submitPayment();
        }
        else
        {
            submitOrder(false, null, null);
        }
    }

    /**
     * 获取已验证合法的电话号码
     * @return 满足条件时，返回已截取的合法联系电话，否则返回null，即做了联系电话的验证
     */
    @Nullable
    private String getValidTelephone()
    {
        // Returns the trimmed phone number, or null after a toast. Both callers stop when they get
        // null.
        String telephone = etUserTel.getText().toString().trim();
        Context context = BuffetOrderPaymentActivity.this;
        boolean toastFlag = StringUtil.isEmptyOrNull(telephone);
        if (toastFlag)
        {
            ToastUtil.showMessage(context, R.string.user_tel_toast_null);
            return null;
        }
        // Despite the names, these flags are true when the number is too short: under 8 characters
        // for the HK area or under 11 for the CN area, and that case is rejected.
        boolean isCompliantHK = telephone.length() < 8;
        boolean isCompliantCN = telephone.length() < 11;
        boolean isCompliant = telAreaType == TEL_AREA_HK ? isCompliantHK : isCompliantCN;
        if (isCompliant)
        {
            ToastUtil.showMessageInShort(context, R.string.user_tel_toast_format_error);
            return null;
        }
        return telephone;
    }

    void submitOrder(boolean isWeb, String cardId, String cvn)
    {
        // Checks run in this order: a payment method is chosen, the phone is valid, the name is
        // not empty. The first failure shows a toast and sends nothing.
        HashMap<String, String> mParams = new HashMap<>();
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        String bookingDate = this.getIntent().getStringExtra("booking_date");
        mParams.put("cust_id", cust_id);
        mParams.put("udid", udid);
        mParams.put("coupon_id", couponId);
        mParams.put("num", String.valueOf(adultNum));  //成人数量
        String payment = this.paymentMethod;
        if (payment == null || payment.isEmpty())
        {
            ToastUtil.showMessage(this, R.string.tx_select_payment);
            return;
        }
        String telephone = getValidTelephone();
        String remark = tvUserRemark.getText().toString().trim();
        String userName = etUerName.getText().toString().trim();
        if (telephone == null)
        {
            return;
        }
        if (StringUtil.isEmptyOrNull(userName))
        {
            ToastUtil.showMessageInShort(this, R.string.user_name_toast_null);
            return;
        }
        mParams.put("payment", this.paymentMethod);
        // Only for this one payment value do isWeb, cardId and cvn affect the request. Every other
        // method sends channel "1".
        if (Payment.BANKOFCHINA.value.equals(paymentMethod))
        {   //如果是中行支付,网页支付channel = web，否则channel = cvn，需要card_id
            if (isWeb)
            {
                mParams.put("channel", "web");
            }
            else
            {
                mParams.put("channel", "cvn");
                mParams.put("card_id", cardId);
                mParams.put("cvn", cvn);
            }
        }
        else
        {
            mParams.put("channel", "1");
        }
        // booking_date is sent only when the intent carried a non-empty value.
        if (!StringUtil.isEmptyOrNull(bookingDate))
        {
            mParams.put("booking_date", bookingDate);
        }
        mParams.put("child_num", String.valueOf(childNum));
        mParams.put("telephone", telephone);   //联系电话
        mParams.put("remark", remark);      //用户备注
        mParams.put("realname", userName);    //用户姓名
        // 日志中不输出卡片安全码
        HashMap<String, String> logParams = new HashMap<>(mParams);
        logParams.remove("cvn");
        Logger.e("confirmOrder:params:" + logParams.toString());
        // isWeb is passed along with the parameters, so the presenter receives both.
        orderPresenter.requestPaymentCreate(isWeb, mParams);
    }

    @Override
    public void showOrderId(String orderId)
    {
        // The id is kept here for showIntegralSuccess and also given to PaymentManager for the
        // payment flows.
        this.orderId = orderId;
        PaymentManager.getInstance().setOrderId(orderId);
    }

    @Override
    public void showAlipayPayment(String payParams)
    {
        // The payment handlers that also receive this activity as a second argument can reach it
        // as a PaymentResultListener.
        PaymentManager.getInstance().payAli(payParams, this, this);
    }

    @Override
    public void showXibPayment(String form)
    {
        PaymentManager.getInstance().payXib(form, this);
    }

    @Override
    public void showPaymentForm(String paymentMode, String form)
    {
        PaymentManager.getInstance().payBoc(form, this);
    }

    @Override
    public void showTaifungPayment(String txUuid, String merchantId, String sign, String mallId)
    {
        PaymentManager.getInstance().payTaifung(txUuid, merchantId, sign, mallId, this, this);
    }

    @Override
    public void showPaydollarPayment(String form)
    {
        PaymentManager.getInstance().payDollar(form, this);
    }

    @Override
    public void showMacaupayPayment(String url)
    {
        PaymentManager.getInstance().payMacau(url, this, this);
    }

    @Override
    public void showIntegralSuccess()
    {
        // Without an order id there is nothing to open, so the screen stays as it is.
        if (StringUtil.isEmptyOrNull(orderId))
        {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(this, MyCouponsActivity.class);
        intent.putExtra("refund_detail", true);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        // Result type 0 is broadcast under action_payment_result, the same action that
        // handleOnReceive answers by finishing.
        sendPaymentResultBroadcast(0);
        finish();
    }

    @Override
    public void showPaymentSuccess()
    {
        // Callbacks that arrive after finish() are dropped so that no toast or view change hits a
        // closing screen.
        if (isFinishing())
        {
            return;
        }
        ToastUtil.showMessageInShort(this, R.string.paying_success);
        bocPaymentView.hide();
        // The result page is chosen by the paymentMethod stored from the last selection.
        PaymentManager.getInstance().showResult(paymentMethod, true,  this);
    }

    @Override
    public void showPaymentFailed()
    {
        if (isFinishing())
        {
            return;
        }
        ToastUtil.showMessage(this, R.string.pay_failed);
    }

    @Override
    public void onSuccess(Payment payment)
    {
        PaymentManager.getInstance().showResult(payment.value, true, this);
    }

    @Override
    public void onFailure(Payment payment)
    {
        PaymentManager.getInstance().showResult(payment.value, false, this);
    }

    @Override
    public void onCancel(Payment payment)
    {
        // A cancelled payment is reported to PaymentManager the same way as a failure.
        PaymentManager.getInstance().showResult(payment.value, false, this);
    }

    @Override
    public void showPaymentError(String msg)
    {
        if (isFinishing())
        {
            return;
        }
        Context context = this;
        // A null or empty message falls back to the network error text.
        String toastText = msg == null || msg.length() == 0 ? getString(R.string.error_network) : msg;
        ToastUtil.showMessageInShort(context, toastText);
    }

    @Override
    public void showExchangeError(String message)
    {
        if (isFinishing()){
            return;
        }
        String showContent = StringUtil.isEmptyOrNull(message) ? getString(R.string.error_network) : message;
        ToastUtil.showMessageInShort(this, showContent);
        // The screen closes because it cannot work without the exchange data.
        finish();
    }

    @Override
    public void showExchange(ExchangeBean result)
    {
        if (isFinishing())
        {
            return;
        }
        // A null bean or null data leaves the screen unfilled without any message.
        if (result == null){
            return;
        }
        Logger.e("onExchangeCallBackSuccess:" + JsonUtil.toJson(result));
        ExchangeBean.DataEntity data = result.getData();
        if (data == null){
            return;
        }
        adultPrice = data.getPrice();
        childPrice = data.getChild_price();
        integralPrice = data.getIntegral();
        String discountNum = data.getDiscount_maximum_num();         // 获取有限的优惠名额的数量
        String remainingNum = data.getDiscount_remaining_num();      // 获取剩余的优惠名额数量
        discountFlag = data.getDiscount();              // 是否有首单优惠标识
        // 计算总价需要使用
        discountPrice = data.getDiscount_price();                 // 获取首单优惠的折扣单价
        // -1 marks a price that is missing. Any value that is not above 0 counts as not offered
        // when orderType is chosen.
        double priceValue = -1.0d;
        double integralValue = -1.0d;
        try
        {
            if (!StringUtil.isEmptyOrNull(adultPrice))
            {
                priceValue = Double.parseDouble(adultPrice);
            }
            if (!StringUtil.isEmptyOrNull(integralPrice))
            {
                integralValue = Double.parseDouble(integralPrice);
            }
            // All four parses share one try block, so the first failure leaves the later values
            // unset. For example, a bad adult price leaves integralValue at -1.
            if (!StringUtil.isEmptyOrNull(discountNum))
            {
                discountMaxNum = Integer.parseInt(discountNum);
            }
            if (!StringUtil.isEmptyOrNull(remainingNum))
            {
                discountRemainingNum = Integer.parseInt(remainingNum);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        // Example: price 100 and points 0 gives ORDER_TYPE_ADULT. Both 0 gives ORDER_TYPE_NONE,
        // and the switch below then shows nothing.
        if (integralValue > 0 && priceValue > 0){
            orderType = ORDER_TYPE_BOTH;
        }else if (priceValue > 0){
            orderType = ORDER_TYPE_ADULT;
        }else if (integralValue > 0){
            orderType = ORDER_TYPE_CHILD;
        }else {
            orderType = ORDER_TYPE_NONE;
        }

        tvBuffetTitle.setText(data.getTitle());
        buffetIntroduceAdapter.addIntroductions(data.getIntroductions());
        buffetIntroduceAdapter.notifyDataSetChanged();
        tvMatureAge.setText("(" + data.getMature_remark() + ")");
        tvChildrenAge.setText("(" + data.getChild_remark() + ")");
        if (isDiscountApplicable())
        {
            // A limit of 0 uses the no-limit text. Any other limit is formatted into the text.
            String formatDesc = discountMaxNum == 0 ?
                    getString(R.string.first_order_discount_desc_no_limit) :
                    String.format(
                            getString(R.string.first_order_discount_desc),
                            StringUtil.formatNum(String.valueOf(discountMaxNum))
                    );
            tvDiscountDesc.setText(formatDesc);
        }
        // Totals are computed only after every price and discount field above is stored, since
        // refreshPrices reads them all.
        refreshPrices();
        couponId = data.getFood_coupon_id();    //获取优惠券id

        List<ExchangeBean.PaymentEntity> paymentEntities = new ArrayList<>();
        // The points option is listed first whenever points are offered, ahead of the server's
        // payment methods.
        if (integralValue > 0)
        {
            //add point payment
            ExchangeBean.PaymentEntity pointPayment = new ExchangeBean.PaymentEntity();
            pointPayment.setId("Point");
            paymentEntities.add(pointPayment);
        }
        // 仅以石头消费时，不展示现金支付方式
        if (orderType != ORDER_TYPE_CHILD)
        {
            paymentEntities.addAll(result.getData().getPayments());
        }
        // Each type shows the count rows and the commit button. The cash total, points total and
        // discount row appear only where that type charges them.
        switch (orderType)
        {
            case ORDER_TYPE_BOTH:
                // 同时以币或石头形式购买时，价格布局默认展示
                btnCommit.setVisibility(View.VISIBLE);
                viewTotal.setVisibility(View.VISIBLE);
                viewAdultAction.setVisibility(View.VISIBLE);
                viewChildrenAction.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.VISIBLE);
                tvTotalIntegral.setVisibility(View.VISIBLE);
                if (isDiscountApplicable())
                {
                    viewDiscountPrice.setVisibility(View.VISIBLE);        // 折扣价布局
                }
                String price = getString(R.string.much_point);
                String points = StringUtil.formatNum(this.integralPrice);
                String matureFormatString = getString(R.string.buffet_mature_price);
                String matureValue = "$" + StringUtil.formatNum(this.adultPrice) + " | " + String.format(price, points);
                tvMaturePrice.setText(String.format(matureFormatString, matureValue));
                String childPrice = StringUtil.formatNum(this.childPrice);
                // In this branch the child points are formatted from the same integralPrice as the
                // adult points.
                String childIntegral = String.format(price, points);
                String childFormatString = getString(R.string.buffet_children_price);
                String childValue = "$" + childPrice + " | " + childIntegral;
                tvChildrenPrice.setText(String.format(childFormatString, childValue));
                break;
            case ORDER_TYPE_ADULT:
                // 仅以币
                btnCommit.setVisibility(View.VISIBLE);
                viewTotal.setVisibility(View.VISIBLE);
                viewAdultAction.setVisibility(View.VISIBLE);
                viewChildrenAction.setVisibility(View.VISIBLE);
                btnCommit.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.VISIBLE);        // 总价
                if (isDiscountApplicable())
                {
                    viewDiscountPrice.setVisibility(View.VISIBLE);        // 折扣价布局
                }
                String cashMatureFormatString = getString(R.string.buffet_mature_price);
                String cashMatureValue = "$" + StringUtil.formatNum(this.adultPrice);
                tvMaturePrice.setText(String.format(cashMatureFormatString, cashMatureValue));
                String cashChildFormatString = getString(R.string.buffet_children_price);
                String cashChildValue = "$" + StringUtil.formatNum(this.childPrice);
                tvChildrenPrice.setText(String.format(cashChildFormatString, cashChildValue));
                break;
            case ORDER_TYPE_CHILD:
                // 仅以石头
                btnCommit.setVisibility(View.VISIBLE);
                viewTotal.setVisibility(View.VISIBLE);
                viewAdultAction.setVisibility(View.VISIBLE);
                viewChildrenAction.setVisibility(View.VISIBLE);
                tvTotalIntegral.setVisibility(View.VISIBLE);        // 积分总价
                btnCommit.setVisibility(View.VISIBLE);
                String pattern = getString(R.string.much_point);
                String formatNum = StringUtil.formatNum(integralPrice);
                String matureIntegral = String.format(pattern, formatNum);
                String pointsMatureFormatString = getString(R.string.buffet_mature_price);
                tvMaturePrice.setText(String.format(pointsMatureFormatString, matureIntegral));
                String pointsChildIntegral = String.format(pattern, StringUtil.formatNum(integralPrice));
                String pointsChildFormatString = getString(R.string.buffet_children_price);
                tvChildrenPrice.setText(String.format(pointsChildFormatString, pointsChildIntegral));
                break;
            case ORDER_TYPE_NONE:
                break;
        }
        // The list is filled last, together with the customer's points balance from the response.
        paymentMethodAdapter.setPayments(paymentEntities, result.getData().getCust_integral());
    }

    @Override
    public Context context()
    {
        return this;
    }

    @Override
    protected String getActivityName()
    {
        return null;
    }

    @Override
    public void showLoading()
    {
        showLoadingDialog(this);
    }

    @Override
    public void hideLoading()
    {
        hideLoadingDialog();
    }

    @Override
    public void onCardsSelected(List<Card> cards)
    {
        bocPaymentView.setCards(cards);
    }

    /**
     * 支付结果广播处理
     * @param intent     用于传递返回类型的intent
     */
    @Override
    public void handleOnReceive(Intent intent)
    {
        // Any action_payment_result broadcast, whatever its type extra, closes this screen.
        if (intent != null && "action_payment_result".equals(intent.getAction()))
        {
            finish();
        }
    }

    /**
     * Runs the same method, phone and name checks as submitOrder, then opens bocPaymentView with a
     * listener holding this activity instead of sending the request here.
     */
    private void submitPayment()
    {
        String mPaymentMethod = this.paymentMethod;
        if (mPaymentMethod == null || mPaymentMethod.isEmpty())
        {
            ToastUtil.showMessage(this, R.string.tx_select_payment);
            return;
        }
        String telephone = getValidTelephone();
        String userName = etUerName.getText().toString().trim();
        if (telephone == null)
        {
            return;
        }
        if (StringUtil.isEmptyOrNull(userName))
        {
            ToastUtil.showMessageInShort(this, R.string.user_name_toast_null);
            return;
        }
        if (bocPaymentView == null)
        {
            return;
        }
        bocPaymentView.setOnItemClickListener(new BocPaymentListener(this));
        bocPaymentView.show();
    }

    @Override
    public IntentFilter getIntentFilter()
    {
        // Only action_payment_result is registered, which handleOnReceive then checks again.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_payment_result");
        return intentFilter;
    }

    @Override
    protected void onDestroy()
    {
        // Unbinding clears the bound view fields before the loading dialog is hidden and the base
        // class is destroyed.
        ButterKnife.unbind(this);
        hideLoading();
        super.onDestroy();
    }

    private void sendPaymentResultBroadcast(int type)
    {
        Intent intent = new Intent("action_payment_result");
        intent.putExtra("action_payment_result_type", type);
        // Sent through the manager inherited from the base activity.
        manager.sendBroadcast(intent);
    }

    @Override
    public void onPaymentClicked(int viewPosition, String value, int mode)
    {
        // The selection is always stored. For mode 2 the totals are not redrawn, because that flow
        // continues through bocPaymentView.
        paymentMethod = value;
        paymentMode = mode;
        // mode = 2是中行支付方式特殊处理
        if (mode != 2)
        {
            updateViewsByPaymentMode();
        }
    }

    private void updateViewsByPaymentMode()
    {
        if (paymentMethod != null)
        {
            // Mode 0 shows the points total in place of cash. With an active discount it hides the
            // discount row and shows the prompt that the first-order discount is lost.
            if (paymentMode == 0)
            {
                String formatString = getString(R.string.much_point);
                tvTotalIntegral.setText(String.format(formatString, totalPoints));
                tvTotalIntegral.setVisibility(View.VISIBLE);
                tvTotalPrice.setVisibility(View.GONE);
                // 积分支付，没有首单优惠价，需要显示丢失首单折扣提示
                if (isDiscountApplicable())
                {
                    viewDiscountPrice.setVisibility(View.GONE);        // 折扣价布局
                    tvDiscountPrompt.setVisibility(View.VISIBLE);      // 丢失首单折扣提示
                }
            }
            else
            {
                tvTotalIntegral.setVisibility(View.GONE);
                tvDiscountPrompt.setVisibility(View.GONE);
                tvTotalPrice.setVisibility(View.VISIBLE);
                // The discount row returns only for orders that take cash, that is, any type other
                // than ORDER_TYPE_CHILD.
                if (isDiscountApplicable() && orderType != ORDER_TYPE_CHILD)
                {
                    viewDiscountPrice.setVisibility(View.VISIBLE);         // 折扣价布局
                    tvDiscountPrice.setVisibility(View.VISIBLE);           // 获取首单优惠折扣总金额
                }
            }
        }
    }
}
