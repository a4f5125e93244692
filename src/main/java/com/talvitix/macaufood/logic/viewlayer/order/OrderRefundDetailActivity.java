/*
 * Shows the refund for one order, whose id arrives in the "order_id" extra: its status, amount,
 * refund account, coupons and refund log. onCreate binds the views and sets up both lists and
 * their adapters. It then calls loadRefundDetail, which sets the header and asks a new
 * RefundDetailPresenterImpl for the data. The presenter reports through the RefundDetailView
 * callbacks, which fill the views. initEvent runs last and attaches the back handler.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.RefundDetailContract;
import com.talvitix.macaufood.coupon.presenter.RefundDetailPresenterImpl;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.CouponAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.RefundLogAdapter;

public class OrderRefundDetailActivity extends BaseActivity implements RefundDetailContract.RefundDetailView {

    @Bind(R.id.ll_btn_back)
    LinearLayout llBtnBack;

    @Bind(R.id.tv_title)
    TextView tvTitle;

    @Bind(R.id.refund_status)
    TextView refundStatus;

    @Bind(R.id.refund_total)
    TextView refundTotal;

    @Bind(R.id.coupon_recycler_view)
    RecyclerView couponRecyclerView;

    @Bind(R.id.refund_account)
    TextView refundAccount;

    @Bind(R.id.refund_course_recycler_view)
    RecyclerView refundCourseRecyclerView;

    @Bind(R.id.ic_back)
    ImageView ivBack;
    private CouponAdapter couponAdapter;
    private RefundLogAdapter refundLogAdapter;

    private void initEvent() {
        // The click handler sits on the whole llBtnBack container, not on the ivBack image inside
        // it.
        llBtnBack.setOnClickListener(new RefundDetailCloseClickListener(this));
    }

    private void initView() {
        // Both adapters must exist before loadRefundDetail, because showRefundDetail writes into
        // them.
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both lists have nested scrolling turned off.
        couponRecyclerView.setNestedScrollingEnabled(false);
        couponAdapter = new CouponAdapter(this);
        couponRecyclerView.setAdapter(couponAdapter);

        refundCourseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundCourseRecyclerView.setNestedScrollingEnabled(false);
        refundLogAdapter = new RefundLogAdapter(this);
        refundCourseRecyclerView.setAdapter(refundLogAdapter);


    }

    private void loadRefundDetail() {
        // The header text and icon are set before the request, so they show even if loading fails.
        tvTitle.setText(R.string.refund_detail);
        ivBack.setImageResource(R.mipmap.back);

        // Missing ids default to "-1"; a missing order_id extra is passed on as null.
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String orderId = getIntent().getStringExtra("order_id");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");

        // The presenter is kept only in this local variable, not in a field.
        RefundDetailPresenterImpl presenter = new RefundDetailPresenterImpl(this);
        presenter.requestRefundDetail(custId, orderId, udid);
    }

    @Override
    public void showRefundDetail(RefundDetailEntity entity) {

        if (entity != null) {
            RefundDetailEntity.DataEntity data = entity.getData();
            // With no data block, the method returns and leaves every view unchanged.
            if (data == null) {
                return;
            }
            String status = data.getStatus();
            if (status != null) {
                // Status codes 1 to 6 each map to one string; any other number leaves refundStatus
                // unchanged. A non-numeric status makes Integer.parseInt throw
                // NumberFormatException.
                switch (Integer.parseInt(status)) {
                    case 1:
                        refundStatus.setText(R.string.refund_apply);
                        break;
                    case 2:
                        refundStatus.setText(R.string.refund_wait);
                        break;
                    case 3:
                        refundStatus.setText(R.string.refund_agree);
                        break;
                    case 4:
                        refundStatus.setText(R.string.refund_refuses);
                        break;
                    case 5:
                        refundStatus.setText(R.string.refund_refunding);
                        break;
                    case 6:
                        refundStatus.setText(R.string.refund_unknow);
                        break;
                }
            }
            String amount = data.getRefund_amount();
            String method = data.getMethod();
            refundAccount.setText(data.getMethod_title());

            // Method "0" shows the amount with the integral label in front of the formatted
            // number. Any other method, including null, puts the formatted number into the
            // much_money format string instead.
            if ("0".equals(method)) {
                amount = getString(R.string.order_detail_integral) + StringUtil.formatNum(amount);
            } else {
                amount = String.format(getString(R.string.much_money), StringUtil.formatNum(amount));
            }
            refundTotal.setText(amount);
            // The coupon list and the refund log are handed to their adapters as returned, with no
            // check here.
            couponAdapter.setItems(data.getCoupons());

            refundLogAdapter.setLogs(data.getLogs());
        }
    }

    @Override
    public void showLoading() {
        showLoadingDialog(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_refund_detail);
        ButterKnife.bind(this);

        initView();

        loadRefundDetail();

        initEvent();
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
    protected void onDestroy() {
        // The bound views are cleared before the base class's onDestroy runs.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void showError(String message) {
        // A null or empty message is replaced by the network error text before the toast.
        if (message == null || message.length() == 0) {
            message = getString(R.string.error_network);
        }
        ToastUtil.showMessageInShort(this, message);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public Context context() {
        // Returns the activity itself as the Context.
        return this;
    }
}
