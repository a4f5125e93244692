/*
 * Shows one order's details in a list and lets the user use coupons and apply for refunds from it.
 * onCreate binds views, creates a CouponPresenter, builds the list and its empty adapter, and
 * requests the order. It then registers this activity as the adapter's action listener. The
 * presenter feeds the CouponContract.View2 callbacks: showOrderDetail fills the adapter, and
 * showCouponUse dismisses the QR dialog kept in couponDialog. Both a successful coupon use and a
 * refund result with request code 14001 call requestOrderDetail again, so the list is rebuilt from
 * fresh data.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.CouponContract;
import com.talvitix.macaufood.coupon.presenter.CouponPresenter;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.RefundActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.OrderDetailRecyclerAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.view.QrCodeDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailActivity extends BaseActivity  implements CouponContract.View2, OrderDetailRecyclerAdapter.OrderActionListener {
    /// 本页所用Presenter 对象
    private CouponContract.Presenter presenter;
    /// 订单recyclerView
    @Bind(R.id.recycler_order_detail)
    RecyclerView recyclerView;
    /// 订单recyclerViewAdapter
    private OrderDetailRecyclerAdapter orderDetailAdapter;
    /// 优惠券使用二维码dialog
    QrCodeDialog couponDialog;


    /**
     * 验证优惠券二维码
     *
     * @param code 二维码
     * @param couponId 优惠券id
     */
    final void verifyCoupon(String code, String couponId) {
        // Ids missing from preferences default to "-1", and the request is still sent with that
        // value.
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("cust_id", custId);
        paramsMap.put("udid", udid);
        paramsMap.put("coupon_id", couponId);
        paramsMap.put("code", code);
        presenter.useCoupon(paramsMap);
    }

    private void initEvent() {
        // The adapter is created in initRecyclerView, so this must run after it. Once set, row
        // actions such as onCouponUse and onRefundApply call back into this activity.
        orderDetailAdapter.setListener(this);
    }

    /**
     * 初始化数据
     */
    private void initData() {
        requestOrderDetail();
    }

    /**
     * 初始化recyclerView及其Adapter
     */
    private void initRecyclerView() {
        // A vertical linear list with the coupon_detail_divider drawable drawn between rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(OrderDetailActivity.this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(this, R.drawable.coupon_detail_divider);
        dividerItemDecoration.setDrawable(drawable);
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The adapter starts empty and gets its data only when showOrderDetail receives a non-null
        // entity with data.
        orderDetailAdapter = new OrderDetailRecyclerAdapter();
        recyclerView.setAdapter(orderDetailAdapter);
    }

    /**
     * 向服务器请求数据
     */

    private void requestOrderDetail() {
        Map<String, String> paramsMap = new HashMap<>();
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        // Read from the launching intent on every call, so each reload asks for the same order;
        // null if the extra was not passed.
        String orderId = getIntent().getStringExtra("order_id");
        String latitude = MainApp.userUuid;
        String longitude = MainApp.VERSION;

        paramsMap.put("cust_id", custId);
        paramsMap.put("id", orderId);
        // "lat" and "lng" are sent only when both MainApp.userUuid and MainApp.VERSION are
        // non-null and non-empty; otherwise both keys are left out.
        if (latitude != null && latitude.length() > 0 && longitude != null && longitude.length() > 0) {
            paramsMap.put("lat", latitude);
            paramsMap.put("lng", longitude);
        }
        // The language is sent as its decimal string.
        paramsMap.put("lang_id", String.valueOf(MainApp.language));
        paramsMap.put("udid", udid);
        Logger.e("params:" + paramsMap.toString());
        presenter.loadOrderDetail(paramsMap, false);
    }

    /**
     * 隐藏进度条
     */

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 展示进度条
     */

    @Override
    public void showLoading() {
       showLoadingDialog(this);
    }

    @Override
    protected String getActivityName() {
        return null;
    }

    @Override
    public IntentFilter getIntentFilter() {
        return null;
    }

    @Override
    public void handleOnReceive(Intent intent) {

    }

    @Override
    public void hideProgress() {

    }

    @Override
    public void showProgress() {

    }

    /**
     * 点击进入退款详情界面
     */
    @Override
    public void onRefresh() {
        // Opens the refund detail screen for the same order_id this activity was started with.
        String orderId = getIntent().getStringExtra("order_id");

        Intent intent = new Intent(OrderDetailActivity.this, OrderRefundDetailActivity.class);
        intent.putExtra("order_id", orderId);
        startActivity(intent);
    }
    /**
     * 处理返回的结果
     *
     * @param requestCode 请求码
     * @param resultCode 结果码
     * @param data intent的数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 14001 matches the request code used in onRefundApply. Only a RESULT_OK from that screen
        // reloads the order; cancels and other codes are ignored.
        if (requestCode == 14001 && resultCode == Activity.RESULT_OK) {
            requestOrderDetail();
        }
    }

    @OnClick(R.id.iv_order_detail_back)
    public void onBack() {
        finish();
    }

    /**
     * Activity初始化函数
     *
     * @param savedInstanceState 保存的状态
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);

        // Binding must come before initRecyclerView, which uses the bound recyclerView.
        ButterKnife.bind(this);

        // The presenter must exist before initData, because requestOrderDetail calls it at once.
        presenter = new CouponPresenter(this);

        // The order matters: the adapter is built, then data is requested, then the listener is
        // attached to that adapter.
        initRecyclerView();
        initData();
        initEvent();
    }

    /**
     * 销毁
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the bound recyclerView field through the view binder's unbind.
        ButterKnife.unbind(this);
    }

    /**
     * 订单优惠券使用验证失败
     *
     * @param message 失败信息
     */
    @Override
    public void showCouponUseFailure(String message) {
        // A null or empty message falls back to the generic network error text.
        if (message != null && message.length() > 0) {
            ToastUtil.showMessageInShort(OrderDetailActivity.this, message);
        } else {
            ToastUtil.showMessageInShort(OrderDetailActivity.this, R.string.error_network);
        }
    }

    /**
     * 出错弹窗
     *
     * @param message 出错信息
     */

    @Override
    public void showError(String message) {
        // A null or empty message falls back to the order-data error text, the same one
        // showOrderDetail uses for missing data.
        if (message != null && message.length() > 0) {
            ToastUtil.showMessageInShort(OrderDetailActivity.this, message);
        } else {
            ToastUtil.showMessageInShort(OrderDetailActivity.this, R.string.oder_detail_data_error);
        }
    }

    /**
     * 订单使用优惠券
     *
     * @param code 券码
     * @param couponId 优惠券id
     * @param couponTitle 优惠券标题
     */
    @Override
    public void onCouponUse(String code, String couponId, String couponTitle) {
        // The coupon id goes to the commit listener. The dialog is kept in couponDialog so that
        // showCouponUse can dismiss it later.
        couponDialog = new QrCodeDialog.QrCodeDialogBuilder(this).setOnCommitListener(new VerificationCodeListener(this, couponId)).bindCommitClick().setBarcode(code).setQrCode(couponId).build();
        couponDialog.show();
    }

    /**
     * 展示订单详情
     *
     * @param orderDetail 成功信息
     */

    @Override
    public void showOrderDetail(OrderDetailEntity orderDetail) {
        // The whole entity is logged as JSON before it is checked, so a null entity is logged too.
        Logger.e("onOrderDetailSuccess:" + JsonUtil.toJson(orderDetail));

        // A null entity or one without data leaves the current list untouched and only shows a
        // toast.
        if (orderDetail != null && orderDetail.getData() != null) {
            orderDetailAdapter.setOrderDetail(orderDetail.getData());
            orderDetailAdapter.notifyDataSetChanged();
        } else {
            ToastUtil.showMessageInShort(OrderDetailActivity.this, R.string.oder_detail_data_error);
        }
    }

    /**
     * 申请退款
     *
     * @param orderId 订单id
     * @param orderStatus 订单状态
     * @param orderAmount 订单金额
     * @param payMethod 支付方式
     */

    @Override
    public void onRefundApply(String orderId, String orderStatus, String orderAmount, String payMethod) {
        Intent intent = new Intent(this, RefundActivity.class);
        intent.putExtra("order_id", orderId);
        // The order status travels under the "title" key and the amount under "totalOrIntegral".
        intent.putExtra("title", orderStatus);
        intent.putExtra("totalOrIntegral", orderAmount);
        intent.putExtra("pay_method", payMethod);
        // The result comes back to onActivityResult with this same request code.
        startActivityForResult(intent, 14001);
    }

    /**
     * 优惠券使用成功
     *
     * @param usedCoupon 优惠券信息
     */

    @Override
    public void showCouponUse(CouponUseEntity usedCoupon) {
        // couponDialog is the dialog opened by the last onCouponUse call.
        couponDialog.dismiss();
        ToastUtil.showMessageInShort(OrderDetailActivity.this, R.string.toast_coupon_use_success);
        // Reloading the order refreshes the list after the coupon has been used.
        requestOrderDetail();
    }
}
