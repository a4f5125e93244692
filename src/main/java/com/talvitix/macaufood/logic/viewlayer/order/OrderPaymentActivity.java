/*
 * Confirms and pays for one coupon item. onCreate binds the views, sets up the payment list, asks
 * the exchange presenter for the item and attaches the button listeners. The presenter answers
 * through showExchange, which parses the stock and discount limits, chooses which price and point
 * rows to show, fills the payment list and then calls updatePriceDisplay to work out the totals.
 * Picking a payment stores paymentMethod and paymentType, which both refreshPaymentLayout and
 * submitConfirmOrder read. After submission the presenter calls back with an order id and provider
 * data, and this class passes those to PaymentManager; results come back through the presenter and
 * PaymentResultListener callbacks.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.component.api.payment.impl.PaymentListeners;
import com.talvitix.macaufood.component.api.payment.impl.PaymentManager;
import com.talvitix.macaufood.coupon.presenter.ExchangeContract;
import com.talvitix.macaufood.coupon.presenter.ExchangePresenterImpl;
import com.talvitix.macaufood.application.utils.DoubleUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.datalayer.response.order.Card;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.PaymentAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.view.BocPaymentView;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 確認點餐頁
 */
public class OrderPaymentActivity extends BaseActivity implements PaymentAdapter.OnPaymentSelectListener,
        ExchangeContract.ExchangeView, PaymentListeners.PaymentResultListener {

    /**
     * All of these are assigned by ButterKnife.bind in onCreate and cleared by unbind in
     * onDestroy.
     */
    @Bind(R.id.rl_total_price)
    View totalPriceView;
    @Bind(R.id.rl_integral_price)
    View totalIntegralView;
    @Bind(R.id.tv_point)
    TextView tvPoint;
    @Bind(R.id.tv_point_tip)
    TextView tvPointTip;
    @Bind(R.id.pay_type_recycler_view)
    RecyclerView payTypeRecyclerView;
    @Bind(R.id.tv_total_point)
    TextView tvTotalPoint;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;
    @Bind(R.id.iv_money_icon)
    ImageView ivMoneyIcon;
    @Bind(R.id.iv_food)
    ImageView ivFood;
    @Bind(R.id.tv_total)
    TextView tvTotal;
    @Bind(R.id.ll_btn_back)
    LinearLayout llBtnBack;
    @Bind(R.id.ic_back)
    ImageView icBack;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.food_title)
    TextView tvFoodTitle;
    @Bind(R.id.food_count)
    TextView tvFountPoint;
    @Bind(R.id.food_price)
    TextView tvFoodPerPrice;
    @Bind(R.id.money)
    TextView tvMoney;
    @Bind(R.id.count)
    TextView tvCount;
    @Bind(R.id.btn_minus)
    Button btnMinus;
    @Bind(R.id.btn_add)
    Button btnAdd;
    @Bind(R.id.ll_price)
    View priceView;
    @Bind(R.id.tv_lose_first_order_discount_prompt)
    TextView tvLoseFirstOrderDiscountPrompt;
    @Bind(R.id.tv_count_label)
    TextView tvCountLabel;
    @Bind(R.id.rl_discount_price)
    View discountPriceView;
    @Bind(R.id.tv_discount_desc)
    TextView tvDiscountDesc;
    @Bind(R.id.tv_discount_price)
    TextView tvDiscountPrice;
    @Bind(R.id.line_integral)        // 積分線
            View lineIntegral;
    @Bind(R.id.ll_integral)          // 总积分区域
            View integralView;
    @Bind(R.id.boc_payment_view)     // 中国银行在线支付
            BocPaymentView bocPaymentView;

    /**
     * Lower bound for the purchase quantity; quantity starts at the same value.
     */
    private final int minQuantity = 1;
    /**
     * isFirstOrderDiscount treats a discountType equal to this code as one of its two conditions
     * for a discount.
     */
    private final String defaultDiscountCode = "1";
    int quantity = 1;                         //    购买数量
    int paymentType = 0;                      //    支付类型，0为积分
    /**
     * These four counts are parsed in showExchange and stay 0 when the server leaves them out. A
     * maximum of 0 means no limit, which effectiveLimit and calculateTotalAmount both rely on.
     */
    int remainingCount = 0;                   //    剩余数量
    int maximumCount = 0;                     //    count maximumNum , zero unlimited
    int discountMaximum = 0;                  //    discount count 0 unlimited
    int discountRemaining = 0;                //    折扣剩余数量

    private String discountType;             //    是否存在折扣 参考defaultDiscountCode
    private String discountAmount;           //    折扣价格
    private String paymentMethod;            //    支付方式
    private String orderId;                  //    订单编号

    private PaymentAdapter paymentTypeAdapter;            //  支付方式Adapter
    private ExchangePresenterImpl confirmPresenter;
    /**
     * Recomputed by updatePriceDisplay and read by refreshPaymentLayout, so it is null until the
     * first price update.
     */
    private String pointCost;                 //    需要的积分
    /**
     * Taken from the exchange data and sent as coupon_id when the order is submitted.
     */
    private String couponId;                  //    优惠券Id
    /**
     * Set in showExchange when the item has a positive point price but no positive cash price. It
     * keeps provider payments out of the list and keeps the cash discount rows hidden.
     */
    private boolean integralOnly = false;     //    true, 只用积分支付


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment);
        // The order of these calls matters. Views must be bound before initView uses them, and
        // initView must create paymentTypeAdapter before initEvent registers this activity on it
        // and before showExchange fills it.
        ButterKnife.bind(this);
        initView();
        loadInitialData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Views are unbound first, and hideLoading then closes any loading dialog that a pending
        // request left open.
        ButterKnife.unbind(this);
        hideLoading();
        super.onDestroy();
    }

    private void initView() {
        payTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        payTypeRecyclerView.setNestedScrollingEnabled(false);
        paymentTypeAdapter = new PaymentAdapter(this);
        payTypeRecyclerView.setAdapter(paymentTypeAdapter);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    private void loadInitialData() {
        tvTitle.setText(R.string.confirm_order);
        icBack.setImageResource(R.mipmap.back);
        tvCount.setText(String.valueOf(quantity));
        // The item id and the optional booking date come from the launching intent, and the stored
        // customer and app ids fall back to "-1". The request answers through showExchange or
        // showExchangeError.
        String id = getIntent().getStringExtra("id");
        String textUserCustId = PreferencesUtil.getString(OrderPaymentActivity.this, "user_cust_id", "-1");
        String textUdid = PreferencesUtil.getString(OrderPaymentActivity.this, "user_app_id", "-1");
        String bookingDate = getIntent().getStringExtra("booking_date");
        confirmPresenter = new ExchangePresenterImpl(this);
        confirmPresenter.requestExchange(id, textUserCustId, textUdid, bookingDate);
    }

    private void initEvent() {
        //  返回事件点击
        llBtnBack.setOnClickListener(new PaymentCloseClickListener(this));
        //  确认点餐点击事件
        btnConfirm.setOnClickListener(new PaymentSubmitClickListener(this));
        //  增加数量
        btnAdd.setOnClickListener(new PaymentIncreaseClickListener(this));
        //  减少数量
        btnMinus.setOnClickListener(new PaymentDecreaseClickListener(this));
        //  数量
        tvCount.addTextChangedListener(new PaymentCountTextWatcher(this));
        paymentTypeAdapter.setOnPaymentSelectListener(this);
    }

    /**
     * 显示中国银行支付视图
     */
    final void showBocPayment() {
        // Returns without doing anything once unbind has cleared the view.
        if (bocPaymentView == null) {
            return;
        }
        bocPaymentView.setOnItemClickListener(new BocPaymentCallback(this));
        bocPaymentView.show();
    }

    /**
     * 判断是否是首单折扣
     */
    final boolean isFirstOrderDiscount() {
        // Example: discountType "1" with discountAmount "5" gives true. An amount of "0", or text
        // that fails to parse and so leaves discount at 0.0, gives false, as does any other type
        // or a null amount.
        boolean canDiscount = defaultDiscountCode.equals(discountType)
                && null != discountAmount;
        if (!canDiscount) {
            return false;
        }
        double discount = 0.0;
        try {
            discount = Double.parseDouble(discountAmount);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return discount > 0.0;
    }

    /**
     * 取两个数量限制中有效的一个，0为不限
     */
    int effectiveLimit(int limit1, int limit2) {
        // 0 means unlimited, so a single 0 yields the other limit: (0, 5) gives 5 and (0, 0) stays
        // 0. When both limits are set the smaller one wins, so (3, 5) gives 3.
        boolean unLimited = (limit1 == 0) || (limit2 == 0);
        if (unLimited) {
            return (limit1 == 0) ? limit2 : limit1;
        } else {
            return limit1 > limit2 ? limit2 : limit1;
        }
    }

    /**
     * web, cardId and cvn only matter for Payment.BANKOFCHINA. With web true the request sends
     * channel "web"; otherwise it sends channel "cvn" along with card_id and cvn. Every other
     * method sends channel "1". If no method has been selected, nothing is sent and a toast asks
     * the user to pick one.
     */
    void submitConfirmOrder(boolean web, String cardId, String cvn) {
        Map<String, String> orderMap = new HashMap<>();
        orderMap.put("cust_id", PreferencesUtil.getString(this, "user_cust_id", "-1"));
        final String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        String bookingDate = getIntent().getStringExtra("booking_date");
        orderMap.put("udid", udid);
        orderMap.put("coupon_id", couponId);
        orderMap.put("num", String.valueOf(quantity));
        if (null != paymentMethod && !paymentMethod.isEmpty()) {
            orderMap.put("payment", paymentMethod);
            if (Payment.BANKOFCHINA.value.equals(paymentMethod)) {
                if (web) {
                    orderMap.put("channel", "web");
                } else {
                    orderMap.put("channel", "cvn");
                    orderMap.put("card_id", cardId);
                    orderMap.put("cvn", cvn);
                }
            } else {
                orderMap.put("channel", "1");
            }
            // booking_date is added only when the launching intent carried one.
            if (!StringUtil.isEmptyOrNull(bookingDate)) {
                orderMap.put("booking_date", bookingDate);
            }
            //  日志中不输出卡安全码
            Map<String, String> logMap = new HashMap<>(orderMap);
            logMap.remove("cvn");
            Logger.e("confirmOrder:params:" + logMap.toString());
            confirmPresenter.requestPaymentCreate(web, orderMap);
        } else {
            ToastUtil.showMessage(this, R.string.tx_select_payment);
        }
    }

    /**
     * 點選不同 支付方式
     */
    @Override
    public void onPaymentClicked(int position, String paymentMethod, int paymentType) {
        // Type 2 still stores the method and type but leaves the layout unchanged; any other type
        // redraws it.
        this.paymentMethod = paymentMethod;
        this.paymentType = paymentType;
        if (paymentType != 2) {
            refreshPaymentLayout();
        }
    }

    private void refreshPaymentLayout() {
        // Nothing is redrawn until a payment has been picked, so the first call from
        // updatePriceDisplay keeps the layout that showExchange chose.
        if (null == paymentMethod) {
            return;
        }
        //  動態顯示
        lineIntegral.setVisibility(View.GONE);
        // Type 0 is the points mode. The total row shows pointCost in orange with the money icon
        // and an exchange button, and the prompt about losing the first-order discount appears
        // when a discount exists. Every other type shows the cash total and a pay button instead.
        if (paymentType == 0) {
            tvTotalPoint.setText(String.format(getString(R.string.much_point), pointCost));
            tvTotalPoint.setTextColor(ContextCompat.getColor(this, R.color.common_orange));
            ivMoneyIcon.setVisibility(View.VISIBLE);
            btnConfirm.setText(R.string.exchange);
            totalPriceView.setVisibility(View.GONE);
            totalIntegralView.setVisibility(View.VISIBLE);
            if (isFirstOrderDiscount()) {
                tvLoseFirstOrderDiscountPrompt.setVisibility(View.VISIBLE);
            }
            discountPriceView.setVisibility(View.GONE);
            tvCountLabel.setText(R.string.count);
        } else {
            totalPriceView.setVisibility(View.VISIBLE);
            totalIntegralView.setVisibility(View.GONE);
            tvLoseFirstOrderDiscountPrompt.setVisibility(View.GONE);
            tvTotalPoint.setText(tvTotal.getText().toString()); //  复用总现金
            tvTotalPoint.setTextColor(ContextCompat.getColor(this, R.color.text_enabled));
            ivMoneyIcon.setVisibility(View.GONE);
            btnConfirm.setText(R.string.pay);
            tvCountLabel.setText(R.string.buy_count);
            // The discount rows come back only in a cash mode, only when a discount exists and
            // only when the item is not points-only.
            if (isFirstOrderDiscount() && !integralOnly) {
                discountPriceView.setVisibility(View.VISIBLE);
                tvDiscountPrice.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Passes the permission result to PaymentManager before the base class handles it.
        PaymentManager.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void showIntegralSuccess() {
        if (isFinishing()) return;
        // This needs the orderId stored by an earlier showOrderId; without one nothing happens.
        // Otherwise it opens MyCouponsActivity for this order, broadcasts result 0 and closes the
        // page.
        if (StringUtil.isEmptyOrNull(orderId)) {
            return;
        }
        //  跳轉到新的activity
        Intent intent = new Intent();
        intent.setClass(this, MyCouponsActivity.class);
        intent.putExtra("refund_detail", true);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
        sendPaymentResult(0);
        finish();
    }

    @Override
    public void showPaymentSuccess() {
        if (isFinishing()) return;
        ToastUtil.showMessageInShort(this, R.string.paying_success);
        //  隐藏动态布局
        bocPaymentView.hide();
        // The stored paymentMethod tells PaymentManager which provider's result to show.
        PaymentManager.getInstance().showResult(paymentMethod, true, this);
    }

    @Override
    public void showPaymentFailed() {
        if (isFinishing()) return;
        ToastUtil.showMessageInShort(this, R.string.pay_failed);
    }

    @Override
    public void onSuccess(Payment payment) {
        PaymentManager.getInstance().showResult(payment.value, true, this);
    }

    @Override
    public void onFailure(Payment payment) {
        PaymentManager.getInstance().showResult(payment.value, false, this);
    }

    @Override
    public void onCancel(Payment payment) {
        // A cancel is reported as a failed result, exactly like onFailure.
        PaymentManager.getInstance().showResult(payment.value, false, this);
    }

    @Override
    public void showAlipayPayment(String orderId) {
        PaymentManager.getInstance().payAli(orderId, this, this);
    }

    @Override
    public void showPaydollarPayment(String signStr) {
        PaymentManager.getInstance().payDollar(signStr, this);
    }

    @Override
    public void showMacaupayPayment(String payInfo) {
        PaymentManager.getInstance().payMacau(payInfo, this, this);
    }

    @Override
    public void showOrderId(String orderId) {
        // The id is kept here for showIntegralSuccess and is also given to PaymentManager for the
        // provider flows.
        this.orderId = orderId;
        PaymentManager.getInstance().setOrderId(orderId);
    }

    @Override
    public void showTaifungPayment(String times, String payTip, String merId, String orderId) {
        PaymentManager.getInstance().payTaifung(times, payTip, merId, orderId, this, this);
    }

    @Override
    public void showXibPayment(String xibOrderId) {
        PaymentManager.getInstance().payXib(xibOrderId, this);
    }

    @Override
    public void showPaymentForm(String paymentParams, String exchangeMethod) {
        PaymentManager.getInstance().payBoc(exchangeMethod, this);
    }

    @Override
    public void onCardsSelected(List<Card> cards) {
        bocPaymentView.setCards(cards);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 支付失败的处理
     */
    @Override
    public void showPaymentError(String message) {
        if (isFinishing()) return;
        // A null or empty message falls back to the network error text. Unlike showExchangeError,
        // this leaves the page open.
        ToastUtil.showMessageInShort(this, message == null || message.length() == 0 ? getString(R.string.error_network) : message);
    }

    /**
     * 加载失败
     */
    @Override
    public void showExchangeError(String message) {
        if (isFinishing()) return;
        String errorMessage = StringUtil.isEmptyOrNull(message) ? getString(R.string.error_network) : message;
        ToastUtil.showMessageInShort(this, errorMessage);
        // The page closes because there is nothing to order without the exchange data.
        finish();
    }

    /**
     * 计算结果
     *
     * @param orgPrice      原价
     * @param priceStr      折扣价
     */
    double calculateTotalAmount(double orgPrice, String priceStr, int maximum, int remaining, int quantity) {
        // A missing or unparseable discount price counts as 0.
        double discountPrice = 0;
        try {
            if (!StringUtil.isEmptyOrNull(priceStr)) {
                discountPrice = Double.parseDouble(priceStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        double amount;
        // A maximum of 0 puts every unit at the discount price. Otherwise only the remaining
        // discounted units get it and the rest pay orgPrice. Example: orgPrice 10, discount "8",
        // maximum 3, remaining 2. Quantity 3 gives 8*2 + 10*1 = 26, quantity 1 gives 8, and with
        // remaining 0 every unit pays the full price.
        if (0 == maximum) {
            amount = DoubleUtil.mul(discountPrice, quantity);
        } else if (quantity >= remaining) {
            double front = DoubleUtil.mul(discountPrice, remaining);
            double back = DoubleUtil.mul(orgPrice, quantity - remaining);
            amount = front + back;
        } else {
            amount = DoubleUtil.mul(discountPrice, quantity);
        }
        return amount;
    }

    /**
     * 显示信息
     */
    @Override
    public void showExchange(ExchangeBean exchangeBean) {
        if (isFinishing()) return;
        // Returns with nothing changed when the page is closing or the response or its data is
        // null.
        if (exchangeBean == null) return;
        Logger.e("onExchangeCallBackSuccess:" + JsonUtil.toJson(exchangeBean));
        if (exchangeBean.getData() == null) return;
        String maximumNum = exchangeBean.getData().getMaximum_num();
        String remainingNum = exchangeBean.getData().getRemaining_num();
        String discountMaximumNum = exchangeBean.getData().getDiscount_maximum_num();
        String discountRemainingNum = exchangeBean.getData().getDiscount_remaining_num();
        // A count the server leaves blank keeps its earlier value, which is 0 on first load. All
        // four counts share one try, so one bad number skips the counts parsed after it.
        try {
            if (!StringUtil.isEmptyOrNull(remainingNum)) {
                remainingCount = Integer.parseInt(remainingNum);
            }
            if (!StringUtil.isEmptyOrNull(maximumNum)) {
                maximumCount = Integer.parseInt(maximumNum);
            }
            if (!StringUtil.isEmptyOrNull(discountMaximumNum)) {
                discountMaximum = Integer.parseInt(discountMaximumNum);
            }
            if (!StringUtil.isEmptyOrNull(discountRemainingNum)) {
                discountRemaining = Integer.parseInt(discountRemainingNum);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        /** 有数量限制且剩余数量为0或负数时 退出 */
        if (0 != maximumCount && remainingCount <= 0) {
            ToastUtil.showMessageInShort(this, String.format(getString(R.string.toast_coupon_detail_maxinum), maximumNum));
            finish();
            return;
        }
        //  设置加减按钮状态
        Logger.e("maximumNum=" + maximumCount);
        // quantity starts at 1, so minus starts disabled in every case. Add is enabled when there
        // is no limit or when more than one unit remains.
        if (maximumCount == 0) {
            //  数量无限制
            btnMinus.setClickable(false);
            btnMinus.setTextColor(ContextCompat.getColor(this, R.color.text_disabled));
            btnAdd.setClickable(true);
            btnAdd.setTextColor(ContextCompat.getColor(this, R.color.text_enabled));
        } else {
            if (remainingCount <= 1) { //  剩余数量小于等于1
                btnMinus.setClickable(false);
                btnMinus.setTextColor(ContextCompat.getColor(this, R.color.text_disabled));
                btnAdd.setClickable(false);
                btnAdd.setTextColor(ContextCompat.getColor(this, R.color.text_disabled));
            } else {                       //  剩余数量足够
                btnMinus.setClickable(false);
                btnMinus.setTextColor(ContextCompat.getColor(this, R.color.text_disabled));
                btnAdd.setClickable(true);
                btnAdd.setTextColor(ContextCompat.getColor(this, R.color.text_enabled));
            }
        }
        /** 折扣信息设置 1表示存在折扣 */
        discountType = exchangeBean.getData().getDiscount();
        discountAmount = exchangeBean.getData().getDiscount_price();
        // The description uses the tighter of the discount limit and the purchase limit. For
        // example, discountMaximum 2 and maximumCount 5 give 2, and 0 from both selects the
        // no-limit text.
        if (isFirstOrderDiscount()) {
            int discountNum = effectiveLimit(discountMaximum, maximumCount);
            String discountDesc = discountNum == 0 ?
                    getString(R.string.first_order_discount_desc_no_limit) :
                    String.format(getString(R.string.first_order_discount_desc),
                            StringUtil.formatNum(String.valueOf(discountNum)));
            tvDiscountDesc.setText(discountDesc);
        }

        /** 列表数据设置 */
        couponId = exchangeBean.getData().getFood_coupon_id();
        String resultImagUrl = exchangeBean.getData().getThumb();
        // An empty thumbnail is replaced with a fixed path; the placeholder and the error image
        // cover the case where it cannot load.
        String imageUrl = StringUtil.isEmptyOrNull(resultImagUrl) ? "default" : resultImagUrl;
        Picasso.with(this)
                .load(imageUrl)
                .config(Bitmap.Config.RGB_565)
                .error(R.mipmap.default_home)
                .placeholder(R.mipmap.default_home)
                .transform(new PicassoTransformation(ivFood))
                .into(ivFood);
        tvFoodTitle.setText(exchangeBean.getData().getTitle());
        String pointStr = exchangeBean.getData().getIntegral();
        tvFountPoint.setText(StringUtil.formatNum(pointStr));
        String dataPrice = exchangeBean.getData().getPrice();
        // -1 marks a missing or unparseable price or point value, so such a value counts as not
        // offered in the checks below.
        double priceFloat = -1, pointFloat = -1;
        try {
            if (!StringUtil.isEmptyOrNull(dataPrice)) {
                priceFloat = Double.parseDouble(dataPrice);
            }
            if (!StringUtil.isEmptyOrNull(pointStr)) {
                pointFloat = Double.parseDouble(pointStr);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        integralOnly = priceFloat <= 0 && pointFloat > 0; //  只有积分支付
        // The points option goes first when the item has a point price. Provider payments follow
        // it unless only points are accepted.
        List<ExchangeBean.PaymentEntity> list = new ArrayList<>();
        if (pointFloat > 0) {
            ExchangeBean.PaymentEntity pointPay = new ExchangeBean.PaymentEntity();
            pointPay.setId("Point");
            list.add(pointPay);
        }
        if (!integralOnly) list.addAll(exchangeBean.getData().getPayments());
        // The four branches cover neither, points only, cash only, and both. Only the two cash
        // branches write the per-unit price text that updatePriceDisplay reads back, so in the
        // other two it counts as 0.
        if (pointFloat <= 0 && priceFloat <= 0) { //  隐藏
            priceView.setVisibility(View.GONE);
            integralView.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);
            totalIntegralView.setVisibility(View.GONE);
            lineIntegral.setVisibility(View.GONE);
        } else if (priceFloat <= 0) {        // 显示积分
            priceView.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);
            lineIntegral.setVisibility(View.GONE);
            integralView.setVisibility(View.VISIBLE);
            totalIntegralView.setVisibility(View.VISIBLE);
        } else if (pointFloat <= 0) {      // 仅显示原价
            priceView.setVisibility(View.VISIBLE);
            totalPriceView.setVisibility(View.VISIBLE);
            lineIntegral.setVisibility(View.GONE);
            integralView.setVisibility(View.GONE);
            totalIntegralView.setVisibility(View.GONE);
            tvMoney.setText("$");
            tvFoodPerPrice.setText(StringUtil.formatNum(dataPrice));
            if (isFirstOrderDiscount()) {
                discountPriceView.setVisibility(View.VISIBLE);
            }
        } else {                            //  显示价格与积分
            priceView.setVisibility(View.VISIBLE);
            totalPriceView.setVisibility(View.VISIBLE);
            lineIntegral.setVisibility(View.VISIBLE);
            integralView.setVisibility(View.VISIBLE);
            totalIntegralView.setVisibility(View.VISIBLE);
            tvMoney.setText("$");
            tvFoodPerPrice.setText(StringUtil.formatNum(dataPrice));
            if (isFirstOrderDiscount()) {
                discountPriceView.setVisibility(View.VISIBLE);
            }
        }
        // The customer's own points go to the adapter together with the list. The total is then
        // computed from the texts set above.
        paymentTypeAdapter.setPayments(list, exchangeBean.getData().getCust_integral());
        updatePriceDisplay();
    }

    /**
     * 更新价格与积分显示
     */
    final void updatePriceDisplay() {
        // Prices are read back from the on-screen text, so an empty per-unit price counts as 0.
        String priceStr = tvFoodPerPrice.getText().toString();
        double price = Double.parseDouble(priceStr.equals("") ? "0" : priceStr);
        double totalNum = DoubleUtil.mul(price, quantity);
        boolean canDiscount = isFirstOrderDiscount();

        if (canDiscount) {
            // Example: price 10, quantity 3, discount "8", discountMaximum 3 and discountRemaining
            // 2. The total shown is 26 and the saving is 30 - 26 = 4.
            double discountPrice = calculateTotalAmount(price, discountAmount, discountMaximum, discountRemaining, quantity);
            tvTotal.setText(String.format(getString(R.string.much_money), StringUtil.formatNum(String.valueOf(discountPrice))));
            // A discounted total of 0 leaves the saving text as it was.
            if (discountPrice > 0) {
                double saved = DoubleUtil.sub(totalNum, discountPrice);
                String discount = String.format(getString(R.string.first_order_discount_price), StringUtil.formatNum(String.valueOf(saved)));
                tvDiscountPrice.setText(discount);
            }
        } else {
            tvTotal.setText(String.format(getString(R.string.much_money), StringUtil.formatNum(String.valueOf(totalNum))));
        }

        String integral = tvFountPoint.getText().toString();
        double integralFloat = Double.parseDouble(integral.equals("") ? "0" : integral);
        // The point cost is the per-unit points times the quantity, so 5 points at quantity 3 give
        // 15. The adapter also receives this figure.
        pointCost = StringUtil.formatNum(String.valueOf(integralFloat * quantity));
        tvPoint.setText(String.format(getString(R.string.exchange_integral_cost), StringUtil.formatNum(pointCost)));
        paymentTypeAdapter.setRequiredIntegral(String.valueOf(pointCost));
        // Redraws the rows that depend on the payment mode, so a change in quantity shows up in
        // the chosen mode's total.
        refreshPaymentLayout();
    }


    /**
     * 提交后一些广播消息
     */
    private void sendPaymentResult(int result) {
        // The action matches the one that getIntentFilter lists and handleOnReceive checks, where
        // receiving it closes the page.
        Intent intent = new Intent("action_payment_result");
        intent.putExtra("action_payment_result_type", result);
        manager.sendBroadcast(intent);
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_payment_result");
        return intentFilter;
    }

    @Override
    public void handleOnReceive(Intent intent) {
        // Any payment result broadcast closes this page, whatever result type it carries.
        if (intent != null && "action_payment_result".equals(intent.getAction())) {
            finish();
        }
    }

    @Override
    public Context context() {
        return this;
    }
}
