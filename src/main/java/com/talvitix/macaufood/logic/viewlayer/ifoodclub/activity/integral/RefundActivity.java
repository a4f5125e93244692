/*
 * Shows a refund application form for an order: it reads the title, amount and pay method from the
 * starting intent, lists fixed refund reasons in a RecyclerView and takes optional free text.
 * Reason selections arrive through onSelectionChanged, which joins them into selectedReason;
 * submitRefund combines that with the typed text into a request map for ApplyRefundPresenterImpl.
 * The presenter reports back through showLoading, hideLoading, showApplyRefund and showError, and
 * on success the screen opens the refund detail for the same order and finishes with RESULT_OK.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.ApplyRefundContract;
import com.talvitix.macaufood.coupon.presenter.ApplyRefundPresenterImpl;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ApplyRefundEntity;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.RefundReasonAdapter;
import com.talvitix.macaufood.logic.viewlayer.order.OrderRefundDetailActivity;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class RefundActivity extends BaseActivity implements ApplyRefundContract.ApplyRefundView, RefundReasonAdapter.OnReasonSelectedListener {

    @Bind(R.id.ll_btn_back)          LinearLayout llBtnBack;
    @Bind(R.id.tv_title)             TextView tvTitle;
    @Bind(R.id.ic_back)              ImageView ivBack;
    @Bind(R.id.refund_status)        TextView refundTip;
    @Bind(R.id.tv_refund_title)      TextView tvRefundTitle;
    @Bind(R.id.refund_total_label)   TextView refundTotalLabel;
    @Bind(R.id.refund_total)         TextView refundTotal;
    @Bind(R.id.tv_refund_type)       TextView tvRefundType;
    @Bind(R.id.reason_recycler_view) RecyclerView reasonRecyclerView;
    @Bind(R.id.apply_refund)         TextView btnApplyRefund;
    @Bind(R.id.ed_orther_reason)     EditText edOtherReason;

    /**
     * Joined text of the ticked reasons; null until the first selection callback, and submitRefund
     * may set it to an empty string.
     */
    private String selectedReason;

    private ApplyRefundPresenterImpl refundPresenter;
    private RefundReasonAdapter reasonAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Views must be bound before the init steps, and initView runs first because initData and
        // initEvent both use the reasonAdapter it creates.
        ButterKnife.bind(this);
        initView();
        initData();
        initEvent();
    }

    @Override
    protected void onDestroy() {
        // Unbinding clears the bound view fields before the base class tears down.
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    private void initView() {
        reasonRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Turned off so the reason list takes no part in nested scrolling with a scrolling parent.
        reasonRecyclerView.setNestedScrollingEnabled(false);
        reasonAdapter = new RefundReasonAdapter(this);
        reasonRecyclerView.setAdapter(reasonAdapter);
    }

    private void initData() {

        tvTitle.setText(R.string.tx_apply_refund);
        ivBack.setImageResource(R.mipmap.back);
        refundPresenter = new ApplyRefundPresenterImpl(this);

        //Get intent extra
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // Holds either a money amount or a points count; pay_method decides which in
        // showRefundTotal.
        String total = intent.getStringExtra("totalOrIntegral");
        String pay_method = intent.getStringExtra("pay_method");

        showRefundTotal(total, pay_method);
        tvRefundTitle.setText(title);
        refundTip.setText(R.string.refund_tip);

        reasonAdapter.setReasons(buildReasonList());

    }

    private void initEvent() {
        llBtnBack.setOnClickListener(new RefundFinishClickListener(this));
        btnApplyRefund.setOnClickListener(new RefundClickListener(this));
        reasonAdapter.setOnReasonSelectedListener(this);
    }

    /* Show the refund total as points or as money, depending on the pay method */
    private void showRefundTotal(String total, String pay_method){

        total = StringUtil.formatNum(total);
        // Defaults are set first so the money branch keeps the price label; only pay method "0"
        // swaps in the points label, and a null pay_method fails the equals check and takes the
        // money branch.
        refundTotalLabel.setText(R.string.refund_price);
        tvRefundType.setText(R.string.refund_type_description);
        if("0".equals(pay_method)) {
            refundTotalLabel.setText(R.string.refund_integral);
            // Example: a formatted total of 500 is shown as 500 followed by the points suffix
            // string, in orange.
            total = total + getString(R.string.order_detail_integral);
            refundTotal.setText(total);
            refundTotal.setTextColor(ContextCompat.getColor(this, R.color.common_orange));
        } else {
            // In the money branch much_money is a format string that receives the formatted total.
            refundTotal.setText(String.format(getString(R.string.much_money), total));
            refundTotal.setTextColor(ContextCompat.getColor(this, R.color.text_enabled));
        }

    }

    final void submitRefund() {

        //Build the refund request parameters
        HashMap<String, String> map = new HashMap<>();
        // Both preference reads pass "-1" as the default argument; a missing order_id extra puts
        // null into the map.
        String user_cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String user_app_id  = PreferencesUtil.getString(this, "user_app_id", "-1");
        String order_id     = getIntent().getStringExtra("order_id");
        map.put("cust_id", user_cust_id);
        map.put("order_id", order_id);
        map.put("udid", user_app_id);

        // Trimmed so whitespace alone counts as no typed reason.
        String refund_remark = edOtherReason.getText().toString().trim();

        // At least one of a ticked reason or typed text is required; with neither, a toast is
        // shown and no request is sent.
        if (selectedReason == null || selectedReason.isEmpty()) {
            if (StringUtil.isEmptyOrNull(refund_remark)) {
                ToastUtil.showMessageInShort(this, R.string.select_refund_reason);
                return;
            } else {
                // Set to empty so the concatenation below does not put the text null in front of
                // the typed remark.
                selectedReason = "";
            }
        }

        // Example: ticked reasons giving "A；B。" and typed "late" produce the remark "A；B。late".
        map.put("remark", selectedReason + refund_remark);
        Logger.e("map:" + map.toString());
        refundPresenter.requestApplyRefund(map);

    }

    private List<String> buildReasonList() {
        // The order added here is the order the reasons are listed in.
        List<String> reasons = new ArrayList<>();
        reasons.add(getString(R.string.no_book));
        reasons.add(getString(R.string.not_receiving_orders));
        reasons.add(getString(R.string.buy_from_store));
        reasons.add(getString(R.string.merchant_reason));
        reasons.add(getString(R.string.evaluation_bad));
        reasons.add(getString(R.string.buy_error));
        reasons.add(getString(R.string.plane_change_no_time_use));
        return reasons;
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
    public void showLoading() {
        showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showApplyRefund(ApplyRefundEntity entity) {
        // A result arriving while the activity is finishing is ignored, so no screen is started
        // from a closing activity.
        if(isFinishing()) return;

        // Only result "1" counts as success; a null entity or any other result leaves the form
        // open with nothing shown.
        if(entity != null
                && entity.getResult() != null
                && entity.getResult().equals("1")) {
            String order_id = getIntent().getStringExtra("order_id");
            Intent intent = new Intent(RefundActivity.this, OrderRefundDetailActivity.class);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
            // RESULT_OK tells a caller that started this screen for a result that the refund was
            // filed.
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void showError(String msg) {
        if(isFinishing()) return;

        // Null or empty messages become the network error text, the literal "error" becomes the
        // refund error text, and any other message is shown as received.
        if(msg != null && msg.length() != 0) {
            if("error".equals(msg)) {
                msg = getString(R.string.refund_error);
            }
        } else {
            msg = getString(R.string.error_network);
        }

        ToastUtil.showMessageInShort(this, msg);
    }

    @Override
    public Context context() {
        return this;
    }

    @Override
    public void onSelectionChanged(SparseArray<String> selectRemark) {
        Logger.e("selectRemark:"+selectRemark);
        // Join the selected reasons with "；" and end them with "。"
        if(selectRemark != null) {
            StringBuilder builder = new StringBuilder();
            for(int i = 0; i < selectRemark.size(); i++) {
                builder.append(selectRemark.valueAt(i));
                if(i == selectRemark.size() - 1) {
                    builder.append("。");
                } else {
                    builder.append("；");
                }
            }
            selectedReason = builder.toString();
        }
    }
}
