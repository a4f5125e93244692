/*
 * Shows the outcome of a payment for one order and lets the user act on it. The order id and the
 * data needed for a retry arrive as intent extras. requestPayResult asks PayResultPresenter for
 * the server's pay status, and onCallBackSuccess or onCallBackFailure then redraws the screen and
 * stores resultType. The two buttons read resultType to decide whether to open the coupons page,
 * repay, refresh or cancel. A repay goes through PaymentCenter, whose success, cancel and failure
 * callbacks record paySuccess and query the server again. Leaving the page to check the order,
 * cancel it or return to the list sends a broadcast naming which of the three happened.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.payment.controller.PaymentCenter;
import com.talvitix.macaufood.logic.bizlayer.payment.controller.PaymentModule;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.PayResultContract;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.PayResultPresenter;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 支付结果页面
 */

public class PayResultActivity extends BaseActivity implements
        PayResultContract.View, PaymentModule.PaymentInterface {

    /**
     * Values carried in the ACTION_PAYMENT_RESULT_TYPE extra of the broadcast from sendBroadcast,
     * telling receivers why the page closed.
     */
    public static final int ACTION_PAYMENT_RESULT_TYPE_CHECK_ORDER = 0;
    public static final int ACTION_PAYMENT_RESULT_TYPE_CANCEL_ORDER = 1;
    public static final int ACTION_PAYMENT_RESULT_TYPE_BACK_TO_LIST = 2;

    public static final String ACTION_PAYMENT_RESULT = "action_payment_result";
    public static final String ACTION_PAYMENT_RESULT_TYPE = "action_payment_result_type";

    @Bind(R.id.tv_pay_result)
    TextView tvPayResult;
    @Bind(R.id.iv_pay_result)
    ImageView ivPayResult;
    @Bind(R.id.tv_pay_status)
    TextView tvPayStatus;
    @Bind(R.id.tv_pay_status_tip)
    TextView tvPayStatusTip;
    @Bind(R.id.tv_button)
    TextView tvButton;
    @Bind(R.id.tv_cancel_order)
    TextView tvCancelOrder;

    private PayResultPresenter presenter;

    /**
     * Drives both button handlers: 0 until the first answer arrives (both buttons do nothing), 1
     * paid, 2 failed and repayable, 3 still processing or unknown.
     */
    private int resultType = 0;
    /**
     * Starts from the isSuccess extra and is overwritten by the payment callbacks. It matters only
     * when the server reports "0": true then shows processing and false shows failure.
     */
    private boolean paySuccess = false;

    /**
     * These four extras go to Taifung on repay; the other payment methods use payData instead.
     */
    private String tx_uuid;
    private String merchant_id;
    private String notify_url;
    private String token;
    private String payData;
    private String payMethod;

    /**
     * True from sending a status request until either callback arrives. onResume checks it, so
     * coming back to the page does not start a second request while one is still pending,
     * including the request started in onCreate.
     */
    private boolean isRequestingData = false;

    private CustomDialog cancelDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);

        presenter = new PayResultPresenter(this);

        initData();
    }

    private void initData() {
        paySuccess = getIntent().getBooleanExtra("isSuccess", false);//是否支付成功

        // 泰丰支付请求参数
        tx_uuid = getIntent().getStringExtra("tx_uuid");
        merchant_id = getIntent().getStringExtra("merchant_id");
        notify_url = getIntent().getStringExtra("notify_url");
        token = getIntent().getStringExtra("token");

        payData = getIntent().getStringExtra("pay_data");
        payMethod = getIntent().getStringExtra("pay_method");

        //查询支付结果
        requestPayResult();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isRequestingData) {
            requestPayResult();
        }
    }

    private void requestPayResult() {
        // Every request reads the order id from the launching intent again and sends it with the
        // stored customer and device ids, using "-1" when none is stored.
        String id = getIntent().getStringExtra("order_id");
        String cust_id = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");

        Map<String, String> params = new HashMap<>();
        params.put("order_id", id);
        params.put("cust_id", cust_id);
        params.put("udid", udid);
        Logger.e("params:" + params.toString());

        isRequestingData = true;
        presenter.getPayResult(params);
    }

    @OnClick(R.id.tv_button)
    public void onClick() {
        // Paid: open the coupons page for this order with refund_detail set, tell receivers the
        // order is being checked, and close this page.
        if (resultType == 1) {
            String order_id = getIntent().getStringExtra("order_id");
            Intent intent = new Intent();
            intent.setClass(this, MyCouponsActivity.class);
            intent.putExtra("refund_detail", true);
            intent.putExtra("order_id", order_id);
            startActivity(intent);
            sendBroadcast(ACTION_PAYMENT_RESULT_TYPE_CHECK_ORDER);
            finish();
        } else if (resultType == 2) {
            // 重新支付
            repay();
        } else if (resultType == 3) {
            // Still processing: ask the server again; the answer redraws the screen.
            requestPayResult();
        }
    }

    @OnClick(R.id.tv_cancel_order)
    public void onCancelClick() {
        // The cancel button acts only in states 2 and 3 (it is hidden once paid). With no server
        // cancel prompt there is no dialog, so the cancel is broadcast and the page closes at
        // once. Otherwise the dialog's commit button does the same after the user confirms.
        if (resultType == 2) {
            // 取消订单
            if (cancelDialog == null) {
                sendBroadcast(ACTION_PAYMENT_RESULT_TYPE_CANCEL_ORDER);
                finish();
            } else {
                cancelDialog.show();
            }

        } else if (resultType == 3) {
            // 返回我的订单
            Intent intent = new Intent(this, MyCouponsActivity.class);
            startActivity(intent);
            sendBroadcast(ACTION_PAYMENT_RESULT_TYPE_BACK_TO_LIST);
            finish();
        }
    }

    @Override
    public void onCallBackSuccess(PayResultBean payResultBean) {
        isRequestingData = false;
        // The flag is cleared first, so a later onResume can query again even when this answer is
        // ignored because the page is closing or the body is null.
        if (isFinishing() || payResultBean == null) return;
        if (payResultBean.getPay_status() != null) {

            // Made visible before the switch so that a hidden state left by an earlier success
            // does not carry over; only case 0 hides the button again.
            tvCancelOrder.setVisibility(View.VISIBLE);

            String status = payResultBean.getPay_status();
            // string --> int
            int statusCode = -1;
            // Server codes are swapped into local ones: "1" becomes 0 (paid), "0" becomes 1 (not
            // paid), and anything else stays -1 and falls to the processing branch. For example,
            // "2" gives -1, a refresh button and resultType 3.
            switch (status) {
                case "0":
                    statusCode = 1;
                    break;
                case "1":
                    statusCode = 0;
                    break;
            }
            switch (statusCode) {
                case 0:
                    ivPayResult.setImageResource(R.mipmap.ic_pay_success);
                    tvPayStatus.setText(R.string.pay_result_success);
                    tvPayStatusTip.setText("");
                    tvButton.setText(R.string.pay_result_check_at_once);
                    tvCancelOrder.setVisibility(View.GONE);
                    resultType = 1;
                    break;
                case 1:
                    // When the payment callback reported success but the server still says unpaid,
                    // the page shows processing with a refresh button instead of a failure.
                    if (this.paySuccess) {
                        ivPayResult.setImageResource(R.mipmap.ic_pay_refresh);
                        tvPayStatus.setText(R.string.pay_result_dealing);
                        tvPayStatusTip.setText("");
                        tvButton.setText(R.string.pay_result_refresh);
                        tvCancelOrder.setText(R.string.pay_result_return_list);
                        resultType = 3;
                    } else {
                        ivPayResult.setImageResource(R.mipmap.ic_pay_fail);
                        tvPayStatus.setText(R.string.pay_result_failed);
                        tvPayStatusTip.setText("");
                        tvButton.setText(R.string.repay);
                        tvCancelOrder.setText(R.string.cancel_order);
                        resultType = 2;
                    }
                    break;
                case 2:
                case 3:
                case -1:
                default:
                    ivPayResult.setImageResource(R.mipmap.ic_pay_refresh);
                    tvPayStatus.setText(R.string.pay_result_dealing);
                    tvPayStatusTip.setText("");
                    tvButton.setText(R.string.pay_result_refresh);
                    tvCancelOrder.setText(R.string.pay_result_return_list);
                    resultType = 3;
                    break;
            }
        }

        // Read even when pay_status is null. A non-empty prompt builds a fresh dialog each time,
        // replacing any earlier one, while an empty prompt keeps the previous dialog.
        String cancelPrompt = payResultBean.getCancel_prompt();
        if (!StringUtil.isEmptyOrNull(cancelPrompt)) {
            cancelDialog = new CustomDialog.Builder(PayResultActivity.this)
                    .title(R.string.dialog_pay_result_cancel_order_title)
                    .cancel(R.string.think_twice)
                    .commit(R.string.cancel_order_immediately)
                    .content(cancelPrompt)
                    .cancelable(true)
                    .cancelTextColor(R.color.common_green)
                    .commitTextColor(R.color.crimson)
                    .onCancelButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.dismiss();
                        }
                    })
                    .onCommitButtonClick(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            cancelDialog.dismiss();
                            sendBroadcast(ACTION_PAYMENT_RESULT_TYPE_CANCEL_ORDER);
                            finish();
                        }
                    }).build();
        }
    }

    @Override
    public void onCallBackFailure(String errorMessage) {
        isRequestingData = false;
        // ivPayResult is null after ButterKnife.unbind in onDestroy, so a late failure changes
        // nothing then.
        if (isFinishing() || ivPayResult == null) return;
        ToastUtil.showMessageInShort(this,
                errorMessage == null || errorMessage.length() == 0 ?
                        getString(R.string.error_network) : errorMessage);
        // A failed query is shown as processing, so the user gets refresh and back-to-list rather
        // than repay.
        ivPayResult.setImageResource(R.mipmap.ic_pay_refresh);
        tvPayStatus.setText(R.string.pay_result_dealing);
        tvPayStatusTip.setText("");
        tvButton.setText(R.string.pay_result_refresh);
        tvCancelOrder.setText(R.string.pay_result_return_list);
        resultType = 3;
        resultType = 3;
    }

    @Override
    public void showLoading() {
        // No loading dialog is opened on an activity that is already finishing.
        if (!isFinishing())
            showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * 处理重复支付方法
     */
    private void repay() {
        // payMethod is compared with each Payment value, and an empty or unmatched method just
        // closes the page. Taifung takes its four separate extras while the others take payData,
        // and each call is given this activity, which implements PaymentModule.PaymentInterface.
        if (StringUtil.isEmptyOrNull(payMethod)) {
            finish();
        } else if (Payment.MACAUPAY.value.equals(payMethod)) {
            PaymentCenter.getInstance().doMacauPay(payData, this, this);
        } else if (Payment.ALIPAY.value.equals(payMethod)) {
            PaymentCenter.getInstance().doAliPay(payData, this, this);
        } else if (Payment.PAYDOLLAR.value.equals(payMethod)) {
            PaymentCenter.getInstance().doPayDollarPay(payData, this);
        } else if (Payment.TAIFUNG.value.equals(payMethod)) {
            PaymentCenter.getInstance().doTaifungPay(tx_uuid, merchant_id, notify_url, token, this, this);
        } else {
            finish();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // The permission result is forwarded to PaymentCenter before the base handling.
        PaymentCenter.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    //------------------------------- 支付接口回调 -----------------//

    @Override
    public void onPaySuccess(Payment payment) {
        // Each outcome only records whether the client saw success and then queries the server
        // again; the screen is redrawn from the server's answer.
        this.paySuccess = true;
        requestPayResult();
    }

    @Override
    public void onPayCancel(Payment payment) {
        this.paySuccess = false;
        requestPayResult();
    }

    @Override
    public void onPayFailed(Payment payment) {
        this.paySuccess = false;
        requestPayResult();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        // Dismisses any loading dialog still open so that it does not outlive the activity.
        hideLoading();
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

    @Override
    public Context context() {
        return this;
    }

    /**
     * 发广播
     */
    private void sendBroadcast(int type) {
        // The type is one of the three ACTION_PAYMENT_RESULT_TYPE_ constants and is sent through
        // manager under the ACTION_PAYMENT_RESULT action.
        Intent intent = new Intent(ACTION_PAYMENT_RESULT);
        intent.putExtra(ACTION_PAYMENT_RESULT_TYPE, type);
        manager.sendBroadcast(intent);
    }
}
