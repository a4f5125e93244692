/*
 * Shows an item that can be exchanged for points, bought with money, or both, and lets the user
 * choose a quantity and a payment type before submitting the order. onCreate binds the views, sets
 * up the payment-type list and asks ExchangePresenter for the item. onExchangeCallBackSuccess then
 * fills in the limits, discount fields, prices and payment options, and runs
 * calculatePriceAndPoint. Every count change rewrites tvCount, whose text watcher updates the plus
 * and minus buttons and recalculates the totals. Picking a payment type stores payment and flag
 * and redraws the footer through toPayTotal; confirmOrder sends the order through the presenter,
 * and the payment callbacks are handed on to PaymentCenter.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.DoubleUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.payment.controller.PaymentCenter;
import com.talvitix.macaufood.logic.bizlayer.payment.controller.PaymentModule;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.PayTypeAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.ExchangeAndConfirmContact;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.ExchangePresenter;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the view for ExchangePresenter, the selection listener for PayTypeAdapter and the
 * payment callback target for PaymentCenter, so results from all three arrive as calls on this
 * activity.
 */
public class OrderPaymentActivity extends BaseActivity implements PayTypeAdapter.onSelectPayTypeListener, ExchangeAndConfirmContact.View, PaymentModule.PaymentInterface {

    @Bind(R.id.ll_btn_back)
    LinearLayout llBtnBack;
    @Bind(R.id.ic_back)
    ImageView icBack;
    @Bind(R.id.tv_total)
    TextView tvTotal;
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
    @Bind(R.id.rl_total_price)
    View totalPriceView;
    @Bind(R.id.rl_integral_price)
    View totalIntegralView;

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

    @Bind(R.id.line_integral)
    View lineIntegral;
    @Bind(R.id.ll_integral)
    View integralView;

    private final int DEFAULT_COUNT = 1;
    /**
     * Formatted total point cost from the last calculatePriceAndPoint run; toPayTotal shows it in
     * the footer when flag is 0.
     */
    String totalIntegral;
    /**
     * discount and discountPrice come from the exchange response and together decide
     * hasFirstOrderDiscount. foodCouponId is sent as coupon_id. payment stays null until a type is
     * picked, and while it is null toPayTotal leaves the footer unchanged.
     */
    private String discountPrice, foodCouponId, payment;
    private String discount, orderID;
    private final String FIRST_ORDER_DISCOUNT_FLAG = "1";

    private int count = DEFAULT_COUNT;
    /**
     * Value passed with the last payment selection: 0 selects the points footer in toPayTotal, and
     * any other value selects the money footer.
     */
    private int flag = 0;
    private PayTypeAdapter payTypeAdapter;
    private ExchangePresenter presenter;
    /**
     * A maximumNum of 0 means the quantity is uncapped; otherwise remainingNum is the highest
     * count the plus button allows. The discount pair works the same way for units sold at the
     * first-order discount price, where 0 means unlimited.
     */
    private int remainingNum = 0;
    private int maximumNum = 0;
    private int discountMaximumNum = 0;
    private int discountRemainingNum = 0;
    /**
     * Set in onExchangeCallBackSuccess when the price is not positive but the point cost is. It
     * keeps the server's payment types out of the list and keeps the discount row hidden in the
     * money footer.
     */
    private boolean isIntegralOnly = false; //仅用积分

    /**
     * The order is required: the layout and binding must exist before initView and initData touch
     * views. initData sets tvCount to 1 before initEvent adds the watcher, so that first text
     * change does not run the watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment);
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();


    }

    private void initView() {
        payTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the list moves with its scrolling parent instead of scrolling
        // by itself.
        payTypeRecyclerView.setNestedScrollingEnabled(false);
        payTypeAdapter = new PayTypeAdapter(this);
        payTypeRecyclerView.setAdapter(payTypeAdapter);
    }

    private void initData() {
        icBack.setImageResource(R.mipmap.back);

        tvCount.setText(String.valueOf(count));

        //加载数据
        String id = getIntent().getStringExtra("id");
        // Customer and device ids come from preferences, with "-1" when none is stored. The
        // presenter answers through onExchangeCallBackSuccess or onExchangeCallBackFailure.
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");

        presenter = new ExchangePresenter(this);
        presenter.postExchange(id, custId, udid);
    }

    private void initEvent() {
        llBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderPaymentActivity.this.finish();
            }
        });

        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmOrder();
            }
        });

        btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plus does not check any limit here; instead the tvCount watcher disables the
                // button once count reaches remainingNum.
                count++;
                tvCount.setText(String.valueOf(count));

                if(hasFirstOrderDiscount()){
                    // The toast shows only on the step that first goes past the discounted
                    // quantity. For example, with discountRemainingNum 2 it appears when count
                    // goes from 2 to 3, not on later steps. It is skipped when the discount is
                    // unlimited.
                    if(count == discountRemainingNum + 1 && discountMaximumNum != 0){
                        ToastUtil.showMessageInShort(OrderPaymentActivity.this,R.string.out_of_first_order_discount_maxi_num);
                    }
                }
            }
        });

        btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This guard keeps the count from going below 1.
                if (count > 1) {
                    count--;
                    tvCount.setText(String.valueOf(count));
                }
            }
        });

        tvCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Back at 1, minus is disabled. Plus is re-enabled only when there is no cap or
                // more than one unit remains, so with remainingNum 1 it keeps the state
                // onExchangeCallBackSuccess gave it.
                if (count == 1) {
                    btnMinus.setClickable(false);
                    btnMinus.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_disabled));
                    if (maximumNum == 0 || remainingNum > 1) {
                        btnAdd.setClickable(true);
                        btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
                    }
                } else {
                    btnMinus.setClickable(true);
                    btnMinus.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
                    // With no maximum, add stays enabled. With a maximum, add is disabled once
                    // count reaches remainingNum. When count is 1, add is enabled again if more
                    // than one remains.
                    if (maximumNum == 0) {
                        btnAdd.setClickable(true);
                        btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
                    }else if (count == remainingNum) {
                        btnAdd.setClickable(false);
                        btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_disabled));
                    } else {
                        btnAdd.setClickable(true);
                        btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
                    }
                }
                // Every count change ends here, so the totals always follow the number in tvCount.
                calculatePriceAndPoint();
            }
        });

        payTypeAdapter.setOnSelectPayTypeListener(this);
    }

    private void calculatePriceAndPoint() {
        // The unit price is read back from tvFoodPerPrice, which onExchangeCallBackSuccess fills
        // only for items priced in money; an empty text counts as a price of 0.
        String perPrice = tvFoodPerPrice.getText().toString();
        if (perPrice.equals("")) {
            perPrice = "0";
        }
        double price =Double.parseDouble(perPrice);
        double total = DoubleUtil.mul(price, count);
        // With the discount, tvTotal shows the discounted total and tvDiscountPrice shows the
        // saving. Example: price 10, discount price 6, discountRemainingNum 2 with a non-zero cap,
        // count 3. The total is 6*2 + 10*1 = 22, and the saving is 30 - 22 = 8.
        if(hasFirstOrderDiscount()) {
            double totalDiscountPrice = getTotalDiscountPrice(price,discountPrice,discountMaximumNum,discountRemainingNum,count);
            tvTotal.setText(String.format(getString(R.string.much_money),StringUtil.formatNum(String.valueOf(totalDiscountPrice))));
            if(totalDiscountPrice > 0) {
                String discountPriceText = getString(R.string.first_order_discount_price);
                double hasMinus = DoubleUtil.sub(total,totalDiscountPrice);
                discountPriceText = String.format(discountPriceText,StringUtil.formatNum(String.valueOf(hasMinus)));
                tvDiscountPrice.setText(discountPriceText);
            }
        }else{
            tvTotal.setText(String.format(getString(R.string.much_money),StringUtil.formatNum(String.valueOf(total))));
        }

        // The per-unit point cost is read from tvFountPoint, with empty counted as 0.
        // totalIntegral is count times that cost, so 3 units at 50 points gives 150. The adapter
        // receives this amount before the footer is redrawn.
        double integral = Double.parseDouble(tvFountPoint.getText().toString().equals("") ? "0" : tvFountPoint.getText().toString());

        totalIntegral = StringUtil.formatNum(String.valueOf(count * integral));
        String integralText = getString(R.string.exchange_integral_cost);
        integralText = String.format(integralText,StringUtil.formatNum(totalIntegral));
        tvPoint.setText(integralText);
        payTypeAdapter.setNeedIntegral(String.valueOf(totalIntegral));
        toPayTotal();
    }

    /**
     * Depends only on its arguments. An empty or unparsable discount price counts as 0. With a
     * cap, up to discountRemainingNum units are charged the discount price and the rest the full
     * price. With a cap and discountRemainingNum 0, every unit is at full price; without a cap,
     * every unit is at the discount price.
     */
    double getTotalDiscountPrice(double price,String discountPrice,int discountMaximumNum,int discountRemainingNum,int count) {
        double discountPriceDouble = 0;
        try {
            if(!StringUtil.isEmptyOrNull(discountPrice)) {
                discountPriceDouble =Double.parseDouble(discountPrice);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        double totalDiscountPrice = 0;
        if(discountMaximumNum == 0 ) { //不限量
            totalDiscountPrice =  DoubleUtil.mul(discountPriceDouble, count);
        }else{
            if(count < discountRemainingNum){
                totalDiscountPrice =  DoubleUtil.mul(discountPriceDouble, count);
            }else{
                totalDiscountPrice =  DoubleUtil.mul(discountPriceDouble, discountRemainingNum);
                double totalPrice = DoubleUtil.mul(price,(count - discountRemainingNum));
                totalDiscountPrice += totalPrice;
            }
        }
        return totalDiscountPrice;
    }

    private void toPayTotal() {
        // Nothing changes until a payment type has been selected. Flag 0 shows the points total
        // and the exchange label, hides the money and discount rows, and shows the prompt about
        // losing the first-order discount when that discount applies. Any other flag shows the
        // money total and the pay label.
        if (payment != null) {
            lineIntegral.setVisibility(View.GONE);
            if (flag == 0) {
                tvTotalPoint.setText(String.format(getString(R.string.much_point), totalIntegral));
                tvTotalPoint.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.common_orange));
                ivMoneyIcon.setVisibility(View.VISIBLE);
                btnConfirm.setText(R.string.exchange);
                totalPriceView.setVisibility(View.GONE);
                totalIntegralView.setVisibility(View.VISIBLE);
                if (hasFirstOrderDiscount()) {
                    tvLoseFirstOrderDiscountPrompt.setVisibility(View.VISIBLE);
                }

                discountPriceView.setVisibility(View.GONE);
                tvCountLabel.setText(R.string.count);
            } else {
                totalPriceView.setVisibility(View.VISIBLE);
                totalIntegralView.setVisibility(View.GONE);
                tvLoseFirstOrderDiscountPrompt.setVisibility(View.GONE);
                // The money total is copied from tvTotal, so it matches the last
                // calculatePriceAndPoint run.
                tvTotalPoint.setText(tvTotal.getText().toString());
                tvTotalPoint.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
                ivMoneyIcon.setVisibility(View.GONE);
                btnConfirm.setText(R.string.pay);

                tvCountLabel.setText(R.string.buy_count);

                // The discount row is shown again only for items that also cost money, since
                // points-only items never get the discount price.
                if(hasFirstOrderDiscount() && !isIntegralOnly) {
                    discountPriceView.setVisibility(View.VISIBLE);
                    tvDiscountPrice.setVisibility(View.VISIBLE);
                }

            }
        }
    }

    private void confirmOrder() {
        // Ids are read again from preferences at submit time and the channel is fixed to "1". The
        // request is sent only once a payment type is chosen; otherwise the user is asked to pick
        // one.
        Map<String, String> map = new HashMap<>();
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        map.put("cust_id", cust_id);
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        map.put("udid", udid);
        map.put("coupon_id",foodCouponId);
        map.put("num",String.valueOf(count));
        if (payment != null && !payment.isEmpty()) {
            map.put("payment", payment);
            map.put("channel", "1");
            Logger.e("confirmOrder:params:" + map.toString());
            presenter.postOrder(map);
        } else {
            ToastUtil.showMessage(this, R.string.tx_select_payment);
        }
    }

    /**
     * Adapter callback: stores the choice and redraws the footer without recomputing the totals,
     * which already match the current count.
     */
    @Override
    public void selectPayType(int position, String payment, int flag) {
        this.payment = payment;
        this.flag = flag;
        toPayTotal();
    }

    @Override
    public Context context() {
        return this;
    }

    /**
     * A null bean is ignored, and a bean without data returns early, leaving the screen as
     * onCreate left it. Limit strings are parsed only when present. A parse failure skips the rest
     * of the try block, so the later fields keep their earlier values (0 at first).
     */
    @Override
    public void onExchangeCallBackSuccess(ExchangeBean exchangeBean) {
        if (exchangeBean != null) {
            Logger.e("onExchangeCallBackSuccess:" + JsonUtil.toJson(exchangeBean));
            if (exchangeBean.getData() == null) {
                return;
            }

            String sMaximumNum = exchangeBean.getData().getMaximum_num();
            String sRemainingNum = exchangeBean.getData().getRemaining_num();
            String sDiscountMaximumNum = exchangeBean.getData().getDiscount_maximum_num();
            String sDiscountRemainingNum = exchangeBean.getData().getDiscount_remaining_num();

            try{
                if(!StringUtil.isEmptyOrNull(sRemainingNum)) {
                    remainingNum = Integer.parseInt(sRemainingNum);
                }
                if(!StringUtil.isEmptyOrNull(sMaximumNum)) {
                    maximumNum = Integer.parseInt(sMaximumNum);
                }

                if(!StringUtil.isEmptyOrNull(sDiscountMaximumNum)) {
                    discountMaximumNum = Integer.parseInt(sDiscountMaximumNum);
                }

                if(!StringUtil.isEmptyOrNull(sDiscountRemainingNum)) {
                    discountRemainingNum = Integer.parseInt(sDiscountRemainingNum);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            // When a cap exists and nothing remains, the user sees the cap in a toast and the
            // screen closes before anything is displayed.
            if(maximumNum != 0 && remainingNum <= 0) {
                String toast = getString(R.string.toast_coupon_detail_maxinum);
                toast = String.format(toast,sMaximumNum);
                ToastUtil.showMessageInShort(this,toast);
                finish();
                return;
            }
            Logger.e("maximumNum=" + maximumNum);
            // Sets the buttons for the starting count of 1: minus is disabled, and plus is enabled
            // unless a cap leaves at most one unit.
            if(maximumNum == 0) {
                btnMinus.setClickable(false);
                btnMinus.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_disabled));
                btnAdd.setClickable(true);
                btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
            }else {
                if(remainingNum <= 1) {
                    btnMinus.setClickable(false);
                    btnMinus.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_disabled));
                    btnAdd.setClickable(false);
                    btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_disabled));
                }else{
                    btnMinus.setClickable(false);
                    btnMinus.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_disabled));
                    btnAdd.setClickable(true);
                    btnAdd.setTextColor(ContextCompat.getColor(OrderPaymentActivity.this, R.color.text_enabled));
                }
            }

            //首次消费
            discount = exchangeBean.getData().getDiscount();
            discountPrice =exchangeBean.getData().getDiscount_price();

            if(hasFirstOrderDiscount()) {
                // The description uses the tighter of the two caps; a result of 0 means neither is
                // capped, so the no-limit text is used.
                int limitNum = getLimitNum(discountMaximumNum, maximumNum);
                String discountDesc;
                if(limitNum == 0) {
                    discountDesc = getString(R.string.first_order_discount_desc_no_limit);
                }else {
                    discountDesc = getString(R.string.first_order_discount_desc);
                    discountDesc = String.format(discountDesc,StringUtil.formatNum(String.valueOf(limitNum)));
                }

                tvDiscountDesc.setText(discountDesc);
            }

            // Kept for confirmOrder, which sends it as coupon_id.
            foodCouponId = exchangeBean.getData().getFood_coupon_id();

            String thumb = exchangeBean.getData().getThumb();
            // An empty thumbnail URL is replaced so that load always gets a non-empty path; if
            // loading fails, the default image is shown.
            if (StringUtil.isEmptyOrNull(thumb)) {
                thumb = "default";
            }
            Picasso.with(this)
                    .load(thumb)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.default_home)
                    .placeholder(R.mipmap.default_home)
                    .transform(new PicassoTransformation(ivFood))
                    .into(ivFood);
            tvFoodTitle.setText(exchangeBean.getData().getTitle());
            String integral =exchangeBean.getData().getIntegral();
            tvFountPoint.setText(StringUtil.formatNum(integral));

            String price = exchangeBean.getData().getPrice();

            // A value of -1 marks a missing or unparsable price or point cost, so the checks below
            // treat it as not positive.
            double priceDouble = -1;
            double integralDouble = -1;
            try{
                if(!StringUtil.isEmptyOrNull(price)) {
                    priceDouble = Double.parseDouble(price);
                }

                if(!StringUtil.isEmptyOrNull(integral)) {
                    integralDouble = Double.parseDouble(integral);
                }

            }catch (Exception e){
                e.printStackTrace();
            }

            isIntegralOnly = priceDouble <= 0 && integralDouble > 0;
            List<ExchangeBean.PaymentEntity> mList = new ArrayList<>();

            // The "Point" option comes first whenever the item costs points. The server's types
            // are appended unless the item is points-only, so a free item still gets the server's
            // list.
            if(integralDouble > 0) {
                ExchangeBean.PaymentEntity paymentEntity = new ExchangeBean.PaymentEntity();
                paymentEntity.setId("Point");
                mList.add(paymentEntity);
            }
            if(!isIntegralOnly) {
                mList.addAll(exchangeBean.getData().getPayments());
            }


            // tvFoodPerPrice is filled only in the two branches where money is charged;
            // calculatePriceAndPoint reads it back as the unit price, and it reads 0 otherwise.
            if(integralDouble <= 0 && priceDouble <= 0) { //免费商品
                priceView.setVisibility(View.GONE);
                integralView.setVisibility(View.GONE);

                totalPriceView.setVisibility(View.GONE);
                totalIntegralView.setVisibility(View.GONE);

                lineIntegral.setVisibility(View.GONE);

            }else if (priceDouble <= 0) { //仅用积分
                priceView.setVisibility(View.GONE);
                totalPriceView.setVisibility(View.GONE);

                lineIntegral.setVisibility(View.GONE);

                integralView.setVisibility(View.VISIBLE);
                totalIntegralView.setVisibility(View.VISIBLE);

            }else if(integralDouble <= 0) {//仅钱付
                priceView.setVisibility(View.VISIBLE);
                totalPriceView.setVisibility(View.VISIBLE);

                lineIntegral.setVisibility(View.GONE);

                integralView.setVisibility(View.GONE);
                totalIntegralView.setVisibility(View.GONE);

                tvMoney.setText("$");

                tvFoodPerPrice.setText(StringUtil.formatNum(price));
                if(hasFirstOrderDiscount()) {
                    discountPriceView.setVisibility(View.VISIBLE);
                }
            }else{
                //都需要
                priceView.setVisibility(View.VISIBLE);
                totalPriceView.setVisibility(View.VISIBLE);

                lineIntegral.setVisibility(View.VISIBLE);

                integralView.setVisibility(View.VISIBLE);
                totalIntegralView.setVisibility(View.VISIBLE);

                tvMoney.setText("$");
                tvFoodPerPrice.setText(StringUtil.formatNum(price));
                if(hasFirstOrderDiscount()) {
                    discountPriceView.setVisibility(View.VISIBLE);
                }
            }


            // The adapter receives the options and the customer's point balance. The recalculation
            // then fills the totals for count 1 and passes the points needed to the adapter.
            payTypeAdapter.update(mList,exchangeBean.getData().getCust_integral());

            calculatePriceAndPoint();


        }
    }

    /**
     * Returns the tighter of two caps where 0 means uncapped. If either cap is 0, the other is
     * returned, which is 0 when both are. Otherwise the smaller cap is returned: (5, 3) gives 3
     * and (0, 4) gives 4.
     */
    int getLimitNum(int discountMaximumNum,int maximumNum) {
        int limitNum = 0;
        if(discountMaximumNum == 0 || maximumNum == 0) {
            if(discountMaximumNum == 0) {
                limitNum = maximumNum;
            }else{
                limitNum = discountMaximumNum;
            }
        }else{
            if(discountMaximumNum > maximumNum) {
                limitNum = maximumNum;
            }else{
                limitNum = discountMaximumNum;
            }
        }

        return limitNum;
    }

    /**
     * An empty or null message falls back to the network error text. The screen then closes, since
     * there is no item to show.
     */
    @Override
    public void onExchangeCallBackFailure(String errorMessage) {
        ToastUtil.showMessageInShort(this,
                StringUtil.isEmptyOrNull(errorMessage) ? getString(R.string.error_network) : errorMessage);
        finish();
    }

    /**
     * Acts only after setOrderID has stored an id. It then opens MyCouponsActivity for that order,
     * broadcasts a result of type 0 and closes; without an id, nothing happens.
     */
    @Override
    public void onIntegralSuccess() {
        if(!StringUtil.isEmptyOrNull(orderID)) {
            //支付成功，调转到查看交易成功界面
            Intent intent = new Intent();
            intent.setClass(this, MyCouponsActivity.class);
            intent.putExtra("refund_detail", true);
            intent.putExtra("order_id", orderID);
            startActivity(intent);
            sendBroadcast(0);
            finish();
        }
    }

    /**
     * The id is also stored on the shared PaymentCenter instance, where the payment calls below
     * run.
     */
    @Override
    public void setOrderID(String id) {
        this.orderID = id;
        PaymentCenter.getInstance().setOrderID(id);
    }

    @Override
    public void onPostOrderCallBackFailure(String errorMessage) {
        ToastUtil.showMessageInShort(this,
                errorMessage == null || errorMessage.length() == 0 ? getString(R.string.error_network) : errorMessage);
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
     * Each payment method is passed to PaymentCenter with this activity as the context and, where
     * accepted, as the callback target.
     */
    @Override
    public void doTaifungPay(String tx_uuid, String merchant_id, String notify_url, String token) {
        PaymentCenter.getInstance().doTaifungPay(tx_uuid,merchant_id,notify_url,token,this,this);
    }

    /**
     * Permission results go to PaymentCenter before the default handling, so permission requests
     * made during a payment get their answer.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PaymentCenter.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);


    }

    @Override
    public void doPayDollarPay(String data) {
        PaymentCenter.getInstance().doPayDollarPay(data,this);
    }

    @Override
    public void doAliPay(String data) {
        PaymentCenter.getInstance().doAliPay(data,this,this);
    }

    @Override
    public void doMacauPay(String data) {
        PaymentCenter.getInstance().doMacauPay(data,this,this);
    }

    /**
     * Success, cancel and failure all open PaymentCenter's result screen with the payment's value;
     * only success passes true.
     */
    @Override
    public void onPaySuccess(Payment payment) {
        PaymentCenter.getInstance().gotoPayResult(payment.value,true,this);
    }

    @Override
    public void onPayCancel(Payment payment) {
        PaymentCenter.getInstance().gotoPayResult(payment.value,false,this);
    }

    @Override
    public void onPayFailed(Payment payment) {
        PaymentCenter.getInstance().gotoPayResult(payment.value,false,this);
    }

    /**
     * manager comes from BaseActivity. The action sent here is the same one getIntentFilter lists,
     * and handleOnReceive finishes on it.
     */
    private void sendBroadcast(int type){
        Intent intent = new Intent("action_payment_result");
        intent.putExtra("action_payment_result_type",type);
        manager.sendBroadcast(intent);
    }

    /**
     * Views are unbound before the loading dialog is hidden and super runs, so any code that
     * touches bound fields after this point gets null.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        hideLoading();
        super.onDestroy();
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    /**
     * Any payment result broadcast closes this screen; a null intent or another action is ignored.
     */
    @Override
    public void handleOnReceive(Intent intent) {
        if(intent == null || !"action_payment_result".equals(intent.getAction())){
            return;
        }
        finish();
    }

    @Override
    public IntentFilter getIntentFilter() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("action_payment_result");
        return intentFilter;
    }

    private boolean hasFirstOrderDiscount() {
        // The discount applies only when discount is "1" and discountPrice parses to a positive
        // number; an unparsable price counts as 0. It is evaluated on every call, so it stays
        // false until the exchange response arrives.
        boolean isFirstOrderDiscount =  FIRST_ORDER_DISCOUNT_FLAG.equals(this.discount) && this.discountPrice != null;

        if(isFirstOrderDiscount) {
            double discountPriceDouble = 0;
            try{
                discountPriceDouble = Double.parseDouble(this.discountPrice);
            }catch (Exception e) {
                e.printStackTrace();
            }

            return  discountPriceDouble > 0;
        }
        return false;
    }
}
