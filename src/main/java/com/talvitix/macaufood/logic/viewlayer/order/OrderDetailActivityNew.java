/*
 * Shows one order's detail screen: coupon header, optional booking info, refund button, coupons,
 * merchants, contents, description and terms. onCreate binds the views, builds the five list
 * adapters and then creates the presenter, which starts the first load. The presenter answers
 * through the View2 callbacks. showOrderDetail either fills every section through fillOrderDetail
 * or switches to the error view. Pull-to-refresh, the reload button, a successful coupon use and
 * an OK result from the refund screen all call loadOrderDetail again, and each section method
 * resets its own views so repeated fills replace old data. Coupon use runs through a QR dialog
 * kept in couponUseDialog until showCouponUse dismisses it.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.DateUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PicassoTransformation;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.CouponContract;
import com.talvitix.macaufood.coupon.presenter.CouponPresenter;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.RefundActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.CouponContentAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.TermsAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.view.QrCodeDialog;
import com.talvitix.macaufood.logic.viewlayer.order.adapter.CouponAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.adapter.MerchantsAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.adapter.RefundIntroAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.payment.PaymentCallback;
import com.orhanobut.logger.Logger;
import com.squareup.picasso.Picasso;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderDetailActivityNew extends BaseActivity implements CouponContract.View2, PaymentCallback, SwipeRefreshLayout.OnRefreshListener{
    /**
     * Compared as a string against the order's coupon_category_id. Only orders whose category
     * equals it show the booking block.
     */
    private static final String APPOINTMENT_CATEGORY_ID = "2";

    /**
     * Set once in initPresenter. Every load and coupon-use request goes through it, and it reports
     * back to this activity as the view.
     */
    private CouponContract.Presenter presenter;

    @Bind(R.id.iv_order_detail_logo)
    ImageView ivLogo;
    @Bind(R.id.tv_order_detail_coupon_title)
    TextView tvCouponTitle;
    @Bind(R.id.tv_order_detail_coupon_num)
    TextView tvCouponNum;
    @Bind(R.id.tv_order_detail_coupon_cost)
    TextView tvCouponTotalCost;
    @Bind(R.id.tv_refund_labels)

    TextView tvRefundLabels;

    @Bind(R.id.ll_item_appointment_info)
    View itemAppointmentInfoView;
    @Bind(R.id.tv_booking_date)
    TextView tvBookingDate;
    @Bind(R.id.tv_user_tel)
    TextView tvUserTel;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_user_remark)
    TextView tvUserRemark;

    @Bind(R.id.tv_order_detail_valid_data)
    TextView tvValidDate;

    @Bind(R.id.ll_btn_apply_refund)
    View btnApplyRefund;
    @Bind(R.id.tv_apply_refund)
    TextView tvApplyRefund;
    /**
     * Set only inside fillCouponDetails. The branch where can_refund is not "1" and the status is
     * "0" or "4" leaves it as an earlier fill set it.
     */
    boolean refundEnabled = false;

    private CouponAdapter couponAdapter;
    @Bind(R.id.rv_container_coupons)
    RecyclerView rvCoupons;

    @Bind(R.id.rv_introductions)
    RecyclerView rvIntroductions;
    private RefundIntroAdapter introductionAdapter;
    @Bind(R.id.ll_introductions_view)
    View introductionView;
    
    @Bind(R.id.tv_order_detail_stores_title)
    TextView tvMerchantsTitle;
    @Bind(R.id.rv_container_available_merchants)
    RecyclerView rvMerchants;
    MerchantsAdapter merchantAdapter;
    @Bind(R.id.rl_item_order_detail_stores_all)
    View btnMerchantsAll;
    @Bind(R.id.tv_all_merchant_close)
    TextView tvMerchantsAll;
    @Bind(R.id.iv_item_order_detail_stores_up_down)
    ImageView ivMerchantsAll;

    @Bind(R.id.ll_coupon_content)
    View contentView;
    @Bind(R.id.tv_content_title)
    TextView tvContentTitle;
    @Bind(R.id.recycler_view_contents)
    RecyclerView rvContents;
    private CouponContentAdapter contentAdapter;

    @Bind(R.id.ll_description_view)
    View descriptionView;
    @Bind(R.id.tv_coupon_description)
    TextView tvDescription;

    @Bind(R.id.recycler_view_terms)
    RecyclerView rvTerms;
    private TermsAdapter termsAdapter;
    @Bind(R.id.ll_order_detail_terms)
    View termsView;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @Bind(R.id.ll_data_error_view)
    View dataErrorView;
    @Bind(R.id.tv_data_error_msg)
    TextView tvErrorMsg;
    @Bind(R.id.tv_btn_reload)
    View btnReload;

    /**
     * Built in onCardDetails and read in showCouponUse, which dismisses it after a successful use.
     */
    QrCodeDialog couponUseDialog;

    /**
     * The order matters. Views must be bound before initRecyclerViews touches them, and the
     * adapters must exist before initPresenter starts the first load whose results fill them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail_new);
        ButterKnife.bind(this);

        initRecyclerViews();

        initPresenter();
    }

    /**
     * The presenter is created here rather than in a field initializer so that it exists before
     * loadOrderDetail calls it. The first load passes false, so it reports with showLoading rather
     * than the swipe spinner.
     */
    private void initPresenter() {
        presenter = new CouponPresenter(this);

        loadOrderDetail(false);
    }

    /**
     * Each of the five lists gets the same setup: nested scrolling off, a vertical
     * LinearLayoutManager and a new adapter. Only the coupon adapter gets this activity as its use
     * listener. The refresh layout gets this activity as its refresh listener, which makes
     * onRefresh the pull-to-refresh entry point.
     */
    private void initRecyclerViews() {
        rvCoupons.setNestedScrollingEnabled(false);
        rvCoupons.setLayoutManager(new LinearLayoutManager(this));
        couponAdapter = new CouponAdapter();
        couponAdapter.setUseListener(this);
        rvCoupons.setAdapter(couponAdapter);

        rvIntroductions.setNestedScrollingEnabled(false);
        rvIntroductions.setLayoutManager(new LinearLayoutManager(this));
        introductionAdapter = new RefundIntroAdapter();
        rvIntroductions.setAdapter(introductionAdapter);

        rvMerchants.setNestedScrollingEnabled(false);
        rvMerchants.setLayoutManager(new LinearLayoutManager(this));
        merchantAdapter = new MerchantsAdapter();
        rvMerchants.setAdapter(merchantAdapter);

        rvContents.setNestedScrollingEnabled(false);
        rvContents.setLayoutManager(new LinearLayoutManager(this));
        contentAdapter = new CouponContentAdapter();
        rvContents.setAdapter(contentAdapter);

        rvTerms.setNestedScrollingEnabled(false);
        rvTerms.setLayoutManager(new LinearLayoutManager(this));
        termsAdapter = new TermsAdapter();
        rvTerms.setAdapter(termsAdapter);

        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setColorSchemeColors(
                ContextCompat.getColor(this, R.color.common_green)
        );
    }

    /**
     * Each call builds a new dialog and overwrites couponUseDialog. The commit listener carries
     * orderId, so the submitted code is tied to the order shown when the dialog opened.
     */
    @Override
    public void onCardDetails(String barcode, String qrCode, String orderId) {
        couponUseDialog = new QrCodeDialog.QrCodeDialogBuilder(this)
                .setOnCommitListener(new VerificationCodeSubmitListener(this, orderId))
                .bindCommitClick()
                .setBarcode(barcode)
                .setQrCode(qrCode)
                .build();
        couponUseDialog.show();
    }

    /**
     * Request code 14001 is the value onActivityResult checks. When RefundActivity returns
     * RESULT_OK, the order is reloaded to show the new refund state.
     */
    @Override
    public void onCardDetailsFull(String orderId, String title, String totalOrIntegral, String payMethod){
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("order_id", orderId);
        intent.putExtra("title", title);
        intent.putExtra("totalOrIntegral", totalOrIntegral);
        intent.putExtra("pay_method", payMethod);
        startActivityForResult(intent, 14001);
    }

    /**
     * The order id comes from this activity's own launch intent, not from a parameter, so the
     * refund detail screen always opens for the order this screen was started with.
     */
    @Override
    public void onCancel() {
        String orderId = getIntent().getStringExtra("order_id");
        Intent intent = new Intent(this, OrderRefundDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }

    /**
     * Missing preference values fall back to "-1". The orderId argument is sent under the key
     * "code", and the result comes back through showCouponUse or showCouponUseFailure.
     */
    final void requestCouponUse(String orderId, String couponId){
        String userId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");

        Map<String, String> params = new HashMap<>();
        params.put("cust_id", userId);
        params.put("udid", udid);
        params.put("coupon_id", couponId);
        params.put("code", orderId);
        presenter.useCoupon(params);
    }

    /**
     * isSwipe goes straight to the presenter and picks the indicator: true for the swipe spinner
     * (showProgress), false for the dialog (showLoading). lat and lng are sent only when both
     * MainApp values are non-empty. For example, if either one is null or "", the request carries
     * only cust_id, id, lang_id and udid.
     */
    private void loadOrderDetail(boolean isSwipe) {
        HashMap<String, String> params = new HashMap<>();
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        String orderId = getIntent().getStringExtra("order_id");
        String location = MainApp.UnSetList;
        String distField = MainApp.userIntegral;

        params.put("cust_id", cust_id);
        params.put("id", orderId);
        if (location != null && location.length() > 0
                && distField != null && distField.length() > 0) {
            params.put("lat", location);
            params.put("lng", distField);
        }

        params.put("lang_id", String.valueOf(MainApp.language));
        params.put("udid", udid);

        Logger.e("params:" + params.toString());

        presenter.loadOrderDetail(params, isSwipe);
    }

    @OnClick(R.id.btn_back)
    public void onBack() {
        finish();
    }

    @OnClick(R.id.tv_btn_reload)
    public void clickToReload(){
        loadOrderDetail(false);
    }

    @Override
    public void showLoading() {
        showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showProgress() {

        // The null check covers callbacks that arrive after onDestroy has unbound the views and
        // set refreshLayout to null.
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void hideProgress() {

        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Presenter callbacks can arrive after the user has left, so a finishing activity ignores
     * them. A null entity and an entity with null data are handled alike: a toast, the fixed error
     * text, and the content swapped for the error view.
     */
    @Override
    public void showOrderDetail(OrderDetailEntity orderEntity) {
        if (isFinishing()) return;

        Logger.e("onOrderDetailSuccess:" + JsonUtil.toJson(orderEntity));

        if (orderEntity != null && orderEntity.getData() != null){
            refreshLayout.setVisibility(View.VISIBLE);
            dataErrorView.setVisibility(View.GONE);
            fillOrderDetail(orderEntity.getData());
        }else {
            ToastUtil.showMessageInShort(this, R.string.oder_detail_data_error);
            tvErrorMsg.setText(R.string.oder_detail_data_error);
            refreshLayout.setVisibility(View.GONE);
            dataErrorView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sections are filled in screen order. The booking block is hidden for every category other
     * than APPOINTMENT_CATEGORY_ID, so a reload that changes category also clears stale booking
     * info from view.
     */
    private void fillOrderDetail(OrderDetailEntity.OrderDetailData data) {
        if (isFinishing()) return;

        fillCouponHeader(data);

        String categoryId = data.getCoupon_category_id();
        if (APPOINTMENT_CATEGORY_ID.equals(categoryId)) {
            itemAppointmentInfoView.setVisibility(View.VISIBLE);
            fillBookingInfo(data);
        } else {
            itemAppointmentInfoView.setVisibility(View.GONE);
        }

        fillCouponDetails(data);
        fillMerchants(data);

        fillContentCategories(data);
        fillDescription(data);
        fillTerms(data);
    }

    /**
     * An empty or null message falls back to the same string resource that showOrderDetail uses,
     * so the error view never shows a blank message.
     */
    @Override
    public void showError(String msg) {
        if (isFinishing()) return;

        refreshLayout.setVisibility(View.GONE);
        dataErrorView.setVisibility(View.VISIBLE);

        if (msg != null && msg.length() > 0){
            ToastUtil.showMessageInShort(this, msg);
            tvErrorMsg.setText(msg);
        }else {
            ToastUtil.showMessageInShort(this, R.string.oder_detail_data_error);
            tvErrorMsg.setText(R.string.oder_detail_data_error);
        }
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    private void fillCouponHeader(OrderDetailEntity.OrderDetailData data) {
        if (data.getCoupon() != null) {
            String couponName = data.getCoupon().getTitle();
            tvCouponTitle.setText(couponName);

            String logo = data.getCoupon().getThumb();
            // Picasso rejects an empty path, so a blank thumb is replaced with a non-empty string.
            // The placeholder image is shown while loading and the error image if the load fails.
            if (StringUtil.isEmptyOrNull(logo)) {
                logo = "default";
            }

            Picasso.with(this).load(logo)
                    .config(Bitmap.Config.RGB_565)
                    .error(R.mipmap.placeholder)
                    .placeholder(R.mipmap.placeholder)
                    .transform(new PicassoTransformation(ivLogo))
                    .into(ivLogo);
        }

        String couponNumStr = getString(R.string.order_detail_item_num) + data.getNum();
        tvCouponNum.setText(couponNumStr);

        // Payment method: 0 = integral
        String payMethod = data.getPay_method();
        // With a formatted price of "12.5", a pay method of "0" gives total prefix + "12.5" + the
        // integral suffix. Any other value, null included, gives total prefix + "$12.5".
        String totalPrice = StringUtil.formatNum(data.getTotal_price());
        String totalPriceStr;

        if ("0".equals(payMethod)) {
            totalPriceStr = getString(R.string.order_detail_item_total_pay) + totalPrice + getString(R.string.order_detail_integral);
        } else {
            totalPriceStr = getString(R.string.order_detail_item_total_pay) + "$" + totalPrice;
        }
        tvCouponTotalCost.setText(totalPriceStr);

        // Order details payment labels
        List<String> labels = data.getLabels();
        StringBuilder labelsText = new StringBuilder();
        if (labels != null && labels.size() > 0) {
            for (String label : labels) {
                // The separator goes only between items. For example, ["A","B","C"] becomes "A | B
                // | C", and a null or empty list leaves the builder empty, which hides the view
                // below.
                if (labelsText.length() > 0) {
                    labelsText.append(" | ");
                }
                labelsText.append(label);
            }
        }

        if (labelsText.length() > 0) {
            tvRefundLabels.setText(labelsText.toString());
            tvRefundLabels.setVisibility(View.VISIBLE);
        } else {
            tvRefundLabels.setText(labelsText.toString());
            tvRefundLabels.setVisibility(View.GONE);
        }
    }

    /**
     * No null checks here. Whatever the entity returns goes straight to setText, and
     * fillOrderDetail calls this only for appointment orders.
     */
    private void fillBookingInfo(OrderDetailEntity.OrderDetailData data) {
        String bookingDate = data.getBooking_date();
        String userTel = data.getTelephone();
        String userName = data.getRealname();
        String userRemark = data.getRemark();

        tvBookingDate.setText(bookingDate);
        tvUserTel.setText(userTel);
        tvUserName.setText(userName);
        tvUserRemark.setText(userRemark);
    }

    /**
     * Valid date & Coupon status
     */
    private void fillCouponDetails(OrderDetailEntity.OrderDetailData data) {

        // The introductions block is shown only for a non-empty list. Otherwise it is hidden, so a
        // reload that drops the introductions hides the old ones.
        List<String> refundIntro = data.getIntroductions();
        if (refundIntro != null && refundIntro.size() > 0) {
            introductionAdapter.setIntroductions(refundIntro);
            introductionAdapter.notifyDataSetChanged();
            introductionView.setVisibility(View.VISIBLE);
        } else {
            introductionView.setVisibility(View.GONE);
        }

        if (data.getCoupon() != null){
            String validDate = data.getCoupon().getExpiry();
            // Expiry is passed to DateUtil with the "yyyy-MM-dd" pattern. It is skipped when the
            // coupon is null, which leaves the previous text in place.
            tvValidDate.setText(DateUtil.getStrTime(validDate, "yyyy-MM-dd"));
        }

        // The listener is replaced on every fill so it always holds the latest data. It is set
        // before the visibility decision, so a hidden button still carries it.
        btnApplyRefund.setOnClickListener(new OrderDetailPayClickListener(this, data));

        String refundStatusCode = data.getRefund_status();
        // 关闭`申请退款´按钮的特殊条件，can_refund (1 = 可退款, 0 = 不可以退款)
        if ("1".equals(data.getCan_refund())) {

            btnApplyRefund.setVisibility(View.VISIBLE);

            if ("0".equals(refundStatusCode)
                    || "4".equals(refundStatusCode)) {  // 申请退款

                refundEnabled = false;
                tvApplyRefund.setText(R.string.order_detail_item_apply_refund);
                tvApplyRefund.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvApplyRefund.setBackgroundResource(R.drawable.button_solid_green);

            } else {                                              // 退款详情

                refundEnabled = true;
                tvApplyRefund.setText(R.string.order_detail_item_refund_detail);
                tvApplyRefund.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvApplyRefund.setBackgroundResource(R.drawable.button_solid_green);
            }

        } else {

            if ("0".equals(refundStatusCode)
                    || "4".equals(refundStatusCode)) {  // refund button is disabled and hiding
                btnApplyRefund.setVisibility(View.GONE);

            } else {                                              // 退款详情

                refundEnabled = true;
                tvApplyRefund.setText(R.string.order_detail_item_refund_detail);
                tvApplyRefund.setTextColor(ContextCompat.getColor(this, R.color.white));
                tvApplyRefund.setBackgroundResource(R.drawable.button_solid_green);
            }
        }

        // A null refund status reaches the adapter as "", so the adapter always receives a
        // non-null status string.
        couponAdapter.setCoupons(data.getCoupons(), refundStatusCode == null ? "" : refundStatusCode);
        couponAdapter.notifyDataSetChanged();
    }


    /**
     * A null list counts as 0 in the title. For example, three cafes format the title string with
     * "3". The expand button and its listener appear only when the adapter reports more than one
     * merchant.
     */
    private void fillMerchants(OrderDetailEntity.OrderDetailData data) {
        List<GourmetCouponDetailEntity.Cafe> items = data.getCafes();

        String merchantTitle = getString(R.string.order_detail_item_applicable_merchants);
        int merchantCount = items == null ? 0 : items.size();
        tvMerchantsTitle.setText(String.format(merchantTitle, String.valueOf(merchantCount)));

        merchantAdapter.setMerchants(items);
        merchantAdapter.notifyDataSetChanged();
        if (merchantAdapter.hasMultipleMerchants()) {
            btnMerchantsAll.setVisibility(View.VISIBLE);
            btnMerchantsAll.setOnClickListener(new MerchantsExpandClickListener(this));
        } else {
            btnMerchantsAll.setVisibility(View.GONE);
        }
    }

    /**
     * The content section is shown only when the coupon exists and has at least one category. A
     * null coupon, a null list or an empty list all hide it.
     */
    private void fillContentCategories(OrderDetailEntity.OrderDetailData data) {
        if (data.getCoupon() != null
                && data.getCoupon().getCategories() != null && data.getCoupon().getCategories().size() != 0) {

            List<GourmetCouponDetailEntity.ContentCategoryEntity> categories = data.getCoupon().getCategories();
            tvContentTitle.setText(R.string.order_detail_item_goods_detail);
            contentAdapter.setCategories(categories);
            contentAdapter.notifyDataSetChanged();

            contentView.setVisibility(View.VISIBLE);
        } else {
            contentView.setVisibility(View.GONE);
        }
    }

    private void fillDescription(OrderDetailEntity.OrderDetailData data) {

        if (data.getCoupon() != null && !StringUtil.isEmptyOrNull(data.getCoupon().getDescription())) {
            descriptionView.setVisibility(View.VISIBLE);
            String description = data.getCoupon().getDescription();
            tvDescription.setText(description);
        } else {
            descriptionView.setVisibility(View.GONE);
        }
    }

    private void fillTerms(OrderDetailEntity.OrderDetailData data) {
        if (data.getCoupon() != null
                && data.getCoupon().getTerms() != null && data.getCoupon().getTerms().size() != 0) {
            // Clearing first matters because TermsAdapter adds terms rather than replacing them.
            // Without the clear, each reload would append the terms again.
            termsAdapter.clear();
            termsAdapter.addTerms(data.getCoupon().getTerms());
            termsAdapter.notifyDataSetChanged();

            termsView.setVisibility(View.VISIBLE);
        } else {
            termsView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        // Unbinding before super nulls the view fields. The null checks in showProgress and
        // hideProgress rely on this.
        ButterKnife.unbind(this);
        super.onDestroy();
    }


    @Override
    public void onRefresh() {
        // Passing true makes the presenter use the swipe spinner, which the gesture has already
        // started, instead of the loading dialog.
        loadOrderDetail(true);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the refund screen's request code with RESULT_OK triggers a reload. A cancelled
        // refund leaves the screen as it was.
        if (requestCode == 14001 && resultCode == Activity.RESULT_OK) {
            loadOrderDetail(true);
        }
    }

    @Override
    public void showCouponUse(CouponUseEntity entity) {
        if (isFinishing()) return;

        // The dialog is dismissed before the reload so the refreshed coupon list is not covered.
        // The reload uses the swipe indicator, as a pull would.
        couponUseDialog.dismiss();
        ToastUtil.showMessageInShort(this, R.string.toast_coupon_use_success);

        loadOrderDetail(true);
    }

    @Override
    public void showCouponUseFailure(String error) {
        // The dialog stays open on failure so the user can retry. An empty or null error falls
        // back to the network error string.
        if (isFinishing()) return;
        if (error != null && error.length() > 0) {
            ToastUtil.showMessageInShort(this, error);
        } else {
            ToastUtil.showMessageInShort(this, R.string.error_network);
        }
    }
}
