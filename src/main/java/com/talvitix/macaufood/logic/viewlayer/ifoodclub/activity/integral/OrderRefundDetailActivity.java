/*
 * Shows the detail of one order refund: its status, total, refunded-to account, coupons and a list
 * of log entries. onCreate binds the views, sets up both lists with their adapters, and then asks
 * RefundDetailPresenter for the detail of the order id passed in the intent. The presenter answers
 * through the RefundDetailContact.View callbacks below, and onCallBackSuccess fills the views from
 * the returned entity. The adapters must exist before the request is sent, because the success
 * callback writes into them.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.CouponAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.RefundRecyclerViewAdapter;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.RefundDetailContact;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.RefundDetailPresenter;

public class OrderRefundDetailActivity extends BaseActivity implements RefundDetailContact.View {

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

    /**
     * Created in initView and filled by onCallBackSuccess: coupons go to couponAdapter and refund
     * log entries go to refundCourseAdapter.
     */
    private CouponAdapter couponAdapter;
    private RefundRecyclerViewAdapter refundCourseAdapter;

    private RefundDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_refund_detail);
        ButterKnife.bind(this);

        // Order matters here: binding must come first because initView dereferences the bound
        // lists, and initView creates the adapters that the reply to initData's request writes to.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        couponRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off on both lists, so neither list consumes nested scroll
        // gestures on its own.
        couponRecyclerView.setNestedScrollingEnabled(false);
        couponAdapter = new CouponAdapter(this);
        couponRecyclerView.setAdapter(couponAdapter);

        refundCourseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        refundCourseRecyclerView.setNestedScrollingEnabled(false);
        refundCourseAdapter = new RefundRecyclerViewAdapter(this);
        refundCourseRecyclerView.setAdapter(refundCourseAdapter);
    }

    private void initData() {
        tvTitle.setText(R.string.refund_detail);
        ivBack.setImageResource(R.mipmap.back);

        // Customer id and device id come from preferences, with "-1" as the fallback when nothing
        // is stored. The order id comes from the launching intent's "order_id" extra and is passed
        // on as it is, even when null.
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String order_id = getIntent().getStringExtra("order_id");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        presenter = new RefundDetailPresenter(this);
        presenter.getRefundDetail(cust_id, order_id, udid);
    }

    private void initEvent() {
        llBtnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCallBackSuccess(RefundDetailEntity refundDetailEntity) {
        // Each level of the response is checked for null; a null entity or null data leaves the
        // screen unchanged.
        if (refundDetailEntity != null) {
            RefundDetailEntity.DataEntity data = refundDetailEntity.getData();
            if (data != null) {

                String status = data.getStatus();
                if (status != null) {
                    // The status string is parsed as an integer. Codes 1 to 6 each pick a label,
                    // and any other number leaves the status text as it was.
                    switch (Integer.parseInt(status)) {
                        case 1://退款申请
                            refundStatus.setText(R.string.refund_apply);
                            break;
                        case 2://等待中
                            refundStatus.setText(R.string.refund_wait);
                            break;
                        case 3://已同意
                            refundStatus.setText(R.string.refund_agree);
                            break;
                        case 4://已拒绝
                            refundStatus.setText(R.string.refund_refuses);
                            break;
                        case 5://退款中
                            refundStatus.setText(R.string.refund_refunding);
                            break;
                        case 6://已经完成
                            refundStatus.setText(R.string.refund_complete);
                            break;
                    }
                }

                // The total starts in the money format of the refund amount. Method 0 replaces it
                // below with the integral label followed by the same formatted number, so a points
                // refund shows no currency sum.
                String amount = data.getRefund_amount();
                //退款总额
                String total = String.format(getString(R.string.much_money),
                        StringUtil.formatNum(amount));

                String method = data.getMethod();
                if (method != null) {
                    // Method codes 0 to 4 choose the account text. An unknown code leaves
                    // refundAccount unchanged and keeps the money-format total.
                    switch (Integer.parseInt(method)) {
                        case 0://积分
                            refundAccount.setText(R.string.refund_pay_method_integral);
                            total = getString(R.string.order_detail_integral)
                                    + StringUtil.formatNum(amount);
                            break;
                        case 1://微信
                            refundAccount.setText(R.string.refund_pay_method_wechat);
                            break;
                        case 2://泰丰
                            refundAccount.setText(R.string.refund_pay_method_taifung);
                            break;
                        case 3:
                            refundAccount.setText(R.string.refund_pay_method_paydollar);
                            break;
                        case 4:
                            refundAccount.setText(R.string.refund_pay_method_macuapay);
                            break;
                    }
                }

                // Set only after the method switch, because case 0 may have rewritten total.
                refundTotal.setText(total);

                couponAdapter.setItems(data.getCoupons());
                refundCourseAdapter.updateList(data.getLogs());
            }
        }
    }

    @Override
    public void onCallBackFailure(String errorMessage) {
        // A null or empty message falls back to the generic network error text.
        ToastUtil.showMessageInShort(this,
                errorMessage == null || errorMessage.length() == 0 ?
                        getString(R.string.error_network) : errorMessage);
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
    protected void onDestroy() {
        // Views are released before super.onDestroy, so no bound field still points at a view once
        // the activity is gone.
        ButterKnife.unbind(this);
        super.onDestroy();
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

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context context() {
        return this;
    }
}
