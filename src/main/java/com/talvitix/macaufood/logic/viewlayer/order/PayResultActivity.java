/*
 * Shows the outcome of a payment by asking the server for the order's pay status and switching the
 * screen among success, failed and processing states. On creation it reads the payment details
 * from the launch Intent and queries at once. Each payment callback, and each resume while no
 * query is pending, queries again, so the server's pay_status rather than the payment result alone
 * decides what is shown. The status field carries that state into the two button handlers. Leaving
 * through a button broadcasts one of the TYPE_ constants before finishing.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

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
import com.talvitix.macaufood.component.api.payment.impl.PaymentListeners;
import com.talvitix.macaufood.component.api.payment.impl.PaymentManager;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.coupon.presenter.PayResultContract;
import com.talvitix.macaufood.coupon.presenter.PayResultPresenterImpl;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.MyCouponsActivity;
import com.talvitix.macaufood.snpublic.widget.CustomDialog;
import com.orhanobut.logger.Logger;

import java.util.HashMap;

/**
 * Acts both as the presenter's view, receiving showPayResult, showError and the loading calls, and
 * as the payment result listener. As a result, payment outcomes and query answers both land on
 * this activity.
 */
public class PayResultActivity extends BaseActivity implements PayResultContract.PayResultView, PaymentListeners.PaymentResultListener {

    /**
     * Action of the broadcast sent by sendResultBroadcast. ACTION_PAYMENT_RESULT_TYPE names the
     * int extra that carries one of the TYPE_ values below.
     */
    public final static String ACTION_PAYMENT_RESULT = "action_payment_result";
    public final static String ACTION_PAYMENT_RESULT_TYPE = "action_payment_result_type";

    public final static int TYPE_VIEW_DETAIL = 0;           //查看次单据
    public final static int TYPE_CANCEL_ORDER = 1;           //取消次单据
    public final static int TYPE_RETURN_LIST = 2;             //返回买单券列表

    @Bind(R.id.iv_pay_result)
    ImageView ivPayResult;
    @Bind(R.id.tv_button)
    TextView tvButton;                  //按钮
    @Bind(R.id.tv_cancel_order)
    TextView tvCancelOrder;             //取消订单
    @Bind(R.id.tv_pay_result)
    TextView tvPayResult;
    @Bind(R.id.tv_pay_status)
    TextView tvPayStatus;
    @Bind(R.id.tv_pay_status_tip)
    TextView tvPayStatusTip;

    CustomDialog cancelDialog;                  //取消订单时弹出框

    private PayResultPresenterImpl orderPresenter;      //支付结果查询

    /**
     * Read by onClick and onCancelClick to pick what each button does. It changes only in
     * showPayResult and showError, and while it is still 0 both buttons do nothing.
     */
    private int status = 0;                             //0:页面未初始化   1:支付成功 2:支付失败 3:支付中
    /**
     * Seeded from the isSuccess extra and overwritten by the payment callbacks. It matters only
     * when the server reports pay_status "0": true then means still processing, and false means
     * failed.
     */
    private boolean paySuccess = false;                 //true：支付成功  paySuccess   false:支付失败 paySuccess
    /**
     * Set before each query and cleared by either response path, so onResume does not start a
     * second query while one is in flight.
     */
    private boolean isRequesting = false;               //是否正在请求支付状态

    /**
     * These four are passed only to the Taifung payment call; every other method is given payData
     * instead.
     */
    private String txUuid;
    private String merchantId;
    private String notifyUrl;
    private String token;
    private String payData;
    private String payMethod;

    /**
     * description:页面功能初始化
     */
    private void readIntentExtras() {
        // A missing isSuccess extra defaults to false, so an order the server reports as "0" is
        // then shown as failed. The query at the end uses orderPresenter, which onCreate creates
        // before calling this.
        paySuccess = getIntent().getBooleanExtra("isSuccess", false);

        txUuid = getIntent().getStringExtra("tx_uuid");
        merchantId = getIntent().getStringExtra("merchant_id");
        notifyUrl = getIntent().getStringExtra("notify_url");
        token = getIntent().getStringExtra("token");
        payData = getIntent().getStringExtra("pay_data");
        payMethod = getIntent().getStringExtra("pay_method");

        queryOrder();
    }

    /**
     * Re-runs the payment named by payMethod, matched against each Payment value's string; an
     * empty or unrecognised method just closes the screen. This activity is passed as the result
     * listener.
     */
    private void startPayment() {
        if (StringUtil.isEmptyOrNull(payMethod)) {
            finish();
        } else {
            Logger.e("payMethod:"+payMethod);
            Logger.e("payData:"+payData);
            if (Payment.MACAUPAY.value.equals(payMethod)) {
                PaymentManager.getInstance().payMacau(payData,this,this);
            } else if (Payment.ALIPAY.value.equals(payMethod)) {
                PaymentManager.getInstance().payAli(payData,this,this);
            } else if (Payment.PAYDOLLAR.value.equals(payMethod)) {
                PaymentManager.getInstance().payDollar(payData,this);
            } else if (Payment.XIB.value.equals(payMethod)) {
                PaymentManager.getInstance().payXib(payData,this);
            } else if (Payment.BANKOFCHINA.value.equals(payMethod)) {
                PaymentManager.getInstance().payBoc(payData,this);
            } else if (Payment.TAIFUNG.value.equals(payMethod)) {
                PaymentManager.getInstance().payTaifung(txUuid,merchantId,notifyUrl,token,this,this);
            }else {
                finish();
            }
        }
    }

    /**
     * description:支付状态查询
     */
    private void queryOrder() {
        // The order id is read from the launch Intent on every call; customer and device ids come
        // from preferences and fall back to "-1" when not stored.
        String orderId = getIntent().getStringExtra("order_id");
        String custId = PreferencesUtil.getString(this, "user_cust_id", "-1");
        String udid = PreferencesUtil.getString(this, "user_app_id", "-1");
        HashMap<String, String> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("cust_id", custId);
        params.put("udid", udid);
        Logger.e("params:" + params.toString());
        // Flagged before the request goes out, so an onResume during the request skips its own
        // query.
        isRequesting = true;
        orderPresenter.requestPayResult(params);
    }

    /**
     * The payment verdict is only recorded here; the query that follows decides the screen. A
     * success that the server still reports as "0" shows as processing (status 3), not as failed.
     */
    @Override
    public void onSuccess(Payment payment) {
        paySuccess = true;
        queryOrder();
    }

    @Override
    public void onFailure(Payment payment) {
        paySuccess = false;
        queryOrder();
    }

    @Override
    public void onCancel(Payment payment) {
        paySuccess = false;
        queryOrder();
    }


    /**
     * description:按钮事件
     */
    @OnClick(R.id.tv_cancel_order)
    public void onCancelClick() {
        // Status 2 (failed): with no cancel prompt from the server, the TYPE_CANCEL_ORDER
        // broadcast is sent and the screen closes at once; otherwise the confirm dialog decides.
        // Status 3 (processing): open the coupon list and close. Status 1 does nothing, and the
        // button is hidden then anyway.
        if (status == 2) {
            if (cancelDialog == null) {
                sendResultBroadcast(PayResultActivity.TYPE_CANCEL_ORDER);
                finish();
            } else {
                cancelDialog.show();
            }
        } else if (status == 3) {
            startActivity(new Intent(this,MyCouponsActivity.class));
            sendResultBroadcast(PayResultActivity.TYPE_RETURN_LIST);
            finish();
        }
    }

    /**
     * Status 1 opens the coupon screen on this order with refund_detail set. Status 2 retries the
     * payment with the same Intent data. Status 3 re-queries the server. Status 0 is ignored.
     */
    @OnClick(R.id.tv_button)
    public void onClick() {
        if (status == 1) {
            String orderId = getIntent().getStringExtra("order_id");
            Intent intent = new Intent();
            intent.setClass(this, MyCouponsActivity.class);
            intent.putExtra("refund_detail", true);
            intent.putExtra("order_id", orderId);
            startActivity(intent);
            sendResultBroadcast(PayResultActivity.TYPE_VIEW_DETAIL);
            finish();
        } else if (status == 2) {
            startPayment();
        } else if (status == 3) {
            queryOrder();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_result);
        ButterKnife.bind(this);
        // Must come before readIntentExtras, since that ends in queryOrder, which calls this
        // presenter.
        orderPresenter = new PayResultPresenterImpl(this);
        readIntentExtras();
    }

    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        hideLoading();
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        PaymentManager.getInstance().onRequestPermissionsResult(requestCode,permissions,grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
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
    protected void onResume() {
        super.onResume();
        // onCreate's query has already set isRequesting, so the first resume normally skips this.
        // Later resumes query again to refresh the status.
        if (!isRequesting) {
            queryOrder();
        }
    }
    /**
     * send broadcast message with the payment result type
     */
    void sendResultBroadcast(int type) {
        // Sent through the manager inherited from BaseActivity. It carries only the TYPE_ value
        // and no order id.
        Intent intent = new Intent(PayResultActivity.ACTION_PAYMENT_RESULT);
        intent.putExtra(PayResultActivity.ACTION_PAYMENT_RESULT_TYPE, type);
        manager.sendBroadcast(intent);
    }

    /**
     * description:支付结果展示
     */
    @Override
    public void showPayResult(PayResultBean bean) {
        // Cleared before the isFinishing check, so the flag is reset even when the screen is
        // closing and its views are left alone.
        isRequesting = false;
        if (isFinishing()) {
            return;
        }

        if (bean != null) {
            // A null pay_status leaves status and the views as they were, though a cancel prompt
            // below is still read.
            if (bean.getPay_status() != null) {
                // Shown for every non-null status; only case "1" hides it again.
                tvCancelOrder.setVisibility(View.VISIBLE);
                switch (bean.getPay_status()) {
                    case "1":
                        ivPayResult.setImageResource(R.mipmap.ic_pay_success);
                        tvPayStatus.setText(R.string.pay_result_success);
                        tvPayStatusTip.setText("");
                        tvButton.setText(R.string.pay_result_check_at_once);
                        tvCancelOrder.setVisibility(View.GONE);
                        status = 1;
                        break;
                    case "0":
                        // Example: the payment reported success but the server still says "0",
                        // giving status 3 with Refresh. A failure or cancel with "0" gives status
                        // 2 with Repay and Cancel order.
                        if (paySuccess) {
                            ivPayResult.setImageResource(R.mipmap.ic_pay_refresh);
                            tvPayStatus.setText(R.string.pay_result_dealing);
                            tvPayStatusTip.setText("");
                            tvButton.setText(R.string.pay_result_refresh);
                            tvCancelOrder.setText(R.string.pay_result_return_list);
                            status = 3;
                        } else {
                            ivPayResult.setImageResource(R.mipmap.ic_pay_fail);
                            tvPayStatus.setText(R.string.pay_result_failed);
                            tvPayStatusTip.setText("");
                            tvButton.setText(R.string.repay);
                            tvCancelOrder.setText(R.string.cancel_order);
                            status = 2;
                        }
                        break;
                    // Any pay_status other than "1" or "0" is treated as still processing.
                    default:
                        ivPayResult.setImageResource(R.mipmap.ic_pay_refresh);
                        tvPayStatus.setText(R.string.pay_result_dealing);
                        tvPayStatusTip.setText("");
                        tvButton.setText(R.string.pay_result_refresh);
                        tvCancelOrder.setText(R.string.pay_result_return_list);
                        status = 3;
                        break;
                }
            }

            // The dialog is rebuilt only when the server sends a prompt. An empty prompt keeps any
            // dialog an earlier response built; if there is none, onCancelClick cancels without
            // asking.
            String cancelMessage = bean.getCancel_prompt();
            if (!StringUtil.isEmptyOrNull(cancelMessage)) {
                cancelDialog = new CustomDialog.Builder(this)
                        .title(R.string.dialog_pay_result_cancel_order_title)
                        .cancel(R.string.think_twice)
                        .commit(R.string.cancel_order_immediately)
                        .content(cancelMessage)
                        .cancelable(true)
                        .cancelTextColor(R.color.common_green)
                        .commitTextColor(R.color.crimson)
                        .onCancelButtonClick(new PayResultDismissListener(this))
                        .onCommitButtonClick(new PayResultExitListener(this))
                        .build();
            }
        }

    }


    @Override
    public void showLoading() {
        if (isFinishing()) {
            return;
        }
        showLoadingDialog(this);

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showError(String message) {
        isRequesting = false;
        if (isFinishing()) {
            return;
        }
        if (message == null || message.length() == 0) {
            message = getString(R.string.error_network);
        }
        ToastUtil.showMessageInShort(this, message);

        // After a failed query the real status is unknown, so the screen falls back to processing
        // (status 3). The main button then re-queries, and the other returns to the coupon list.
        ivPayResult.setImageResource(R.mipmap.ic_pay_refresh);
        tvPayStatus.setText(R.string.pay_result_dealing);
        tvPayStatusTip.setText("");
        tvButton.setText(R.string.pay_result_refresh);
        tvCancelOrder.setText(R.string.pay_result_return_list);
        status = 3;
        status = 3;
    }

    @Override
    public Context context() {
        return this;
    }


}
