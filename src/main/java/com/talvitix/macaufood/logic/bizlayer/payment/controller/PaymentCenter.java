/*
 * Starts a payment with one of four providers and passes the outcome to a
 * PaymentModule.PaymentInterface listener. Before a Taifung payment, two phone permissions are
 * checked. If either is missing, the details are stored in fields and the flow resumes when the
 * host activity forwards its permission result to onRequestPermissionsResult. Ali and Macau
 * payments go through MacauPaySdk, which reports back to APayInterfaces or MPayInterfaces on this
 * object, while PayDollar opens a web view activity. The single shared instance keeps the current
 * order's data so that gotoPayResult can pass it to the result screen.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.controller;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.PayResultActivity;
import com.talvitix.macaufood.logic.viewlayer.payment.PayDollarWebViewActivity;
import com.macau.pay.sdk.MacauPaySdk;
import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MacauPaySdkInterfaces;
import com.orhanobut.logger.Logger;
import com.selbelix.taifung.api.PaymentHandler;
import com.selbelix.taifung.api.TaifungSDK;

/**
 * 支付中心
 */
public class  PaymentCenter implements MacauPaySdkInterfaces {

    /**
     * Eagerly created and shared: every payment flow uses the same fields, so starting a new
     * payment replaces the listener and data of any earlier one still pending.
     */
    private static final PaymentCenter ourInstance = new PaymentCenter();

    public static PaymentCenter getInstance() {
        return ourInstance;
    }

    /**
     * Set by doTaifungPay and read only by the permission-result path; it is cleared once the SDK
     * is started or permission is refused.
     */
    private Activity payingActivity = null;//支付页面引用
    /**
     * Listener for the payment in progress. The Taifung result handler and the permission-refusal
     * branch clear it, but the Ali and Macau handlers leave it set.
     */
    private PaymentModule.PaymentInterface callBack;

    /**
     * Set through setOrderID; doPayDollarPay forwards it, and gotoPayResult does nothing while it
     * is null.
     */
    private String orderID;//訂單id
    /**
     * These four Taifung values are kept so that the SDK can be started later from
     * onRequestPermissionsResult and so that gotoPayResult can forward them.
     */
    private String tx_uuid;//建立訂單获取到的唯一id
    private String merchant_id;//商戶ID
    private String notify_url;//通知地址
    private String token;//建立訂單获取到的token
    /**
     * Holds the last data passed to doPayDollarPay, doAliPay or doMacauPay; gotoPayResult forwards
     * it for every method other than Taifung.
     */
    private String payData;//建立訂單成功返回的信息

    private PaymentCenter() {
    }

    public void setOrderID(String orderID) {
        this.orderID = orderID;
    }
    /**
     * 执行大丰支付
     *
     * @param tx_uuid     建立訂單获取到的唯一id
     * @param merchant_id 商戶ID
     * @param notify_url  通知地址
     * @param token       建立訂單获取到的token
     */
    public void doTaifungPay(final String tx_uuid, final String merchant_id, final String notify_url, final String token,
                             Activity activity,
                             PaymentModule.PaymentInterface callBack) {
        // The three string arguments must be non-empty, but token only needs to be non-null, so an
        // empty token passes.
        if ((activity != null) && !StringUtil.isEmptyOrNull(tx_uuid) && !StringUtil.isEmptyOrNull(merchant_id) && !StringUtil.isEmptyOrNull(notify_url) && (token != null)) {
            this.callBack = callBack;
            this.tx_uuid = tx_uuid;
            this.merchant_id = merchant_id;
            this.notify_url = notify_url;
            this.token = token;
            this.payingActivity = activity;
            //检测权限
            if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                // If both permissions are already granted, the payment starts at once. Otherwise
                // they are requested with code 1037. This class is not an Activity, so the flow
                // only continues if the host activity calls onRequestPermissionsResult here.
                startTaifungPay(tx_uuid, merchant_id, notify_url, token, activity);
            } else {
                //申请READ_PHONE_STATE和CALL_PHONE权限
                ActivityCompat.requestPermissions(activity,
                        new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE}, 1037);
            }
        } else {
            ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
        }
    }

    private void startTaifungPay(String tx_uuid, String merchant_id, String notify_url, String token, Activity activity) {
        //大丰支付的秘钥
        String secreteKey = "YOUR_TAIFUNG_PRIVATE_KEY";
        // The handler reads the callBack field, not the parameter, so it reports to whichever
        // listener is stored when the result arrives.
        TaifungSDK.startPay(activity, tx_uuid, merchant_id, secreteKey, token, "https://epay.taifungbank.com/payment-web/", notify_url, new PaymentHandler() {
            @Override
            public void handlePaymentResult(Intent intent) {
                if (intent != null && intent.getExtras() != null) {
                    // Bundle.getInt returns 0 when the key is absent, so extras without "code"
                    // count as a cancel. 1 means success and any other value, for example -1,
                    // means failure. A missing intent or missing extras also count as failure.
                    int resultCode = intent.getExtras().getInt("code");
                    Logger.e("TaifungPayResult:" + intent.toString());
                    if (resultCode == 1) {
                        if (callBack != null) {
                            callBack.onPaySuccess(Payment.TAIFUNG);
                        }
                    } else if (resultCode == 0) {
                        if (callBack != null) {
                            callBack.onPayCancel(Payment.TAIFUNG);
                        }
                    } else {
                        if (callBack != null) {
                            callBack.onPayFailed(Payment.TAIFUNG);
                        }
                    }

                } else {
                    if (callBack != null) {
                        callBack.onPayFailed(Payment.TAIFUNG);
                    }
                }
                // Cleared after reporting so that a later Taifung result does not reuse this stale
                // listener.
                callBack = null;
            }

        });
        // Runs as soon as startPay returns, before the result comes back; the activity is not
        // needed after that.
        payingActivity = null;
    }

    /**
     * 执行PayDollar支付
     */

    public void doPayDollarPay(String data, Activity activity) {
        // No listener is stored for PayDollar, so its outcome is not reported through callBack
        // from this class.
        if((activity != null) && (!StringUtil.isEmptyOrNull(data))){
            payData = data;
            Intent intent = new Intent(activity, PayDollarWebViewActivity.class);
            intent.putExtra("pay_dollar_entity", data);
            intent.putExtra("order_id", orderID);
            activity.startActivity(intent);
        } else {
            ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
        }
    }

    /**
     * 支付宝支付
     */

    public void doAliPay(final String alipayInfo, final Activity activity, PaymentModule.PaymentInterface callBack) {
        Logger.e("doAliPay:" + alipayInfo);
        // Stores the listener before calling the SDK, which reports to APayInterfaces because this
        // object is passed as its listener.
        if((activity != null) && (!StringUtil.isEmptyOrNull(alipayInfo))) {
            this.callBack = callBack;
            payData = alipayInfo;
            MacauPaySdk.setEnvironmentType(0);
            MacauPaySdk.aliPay(activity, alipayInfo, this);
        } else {
            ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
        }
    }

    /**
     * 执行澳门通支付
     */

    public void doMacauPay(final String MacauPayInfo, final Activity activity, PaymentModule.PaymentInterface callBack) {
        Logger.e("doMacauPay:" + MacauPayInfo);
        if(StringUtil.isEmptyOrNull(MacauPayInfo)) {
            ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
        } else {
            this.callBack = callBack;
            payData = MacauPayInfo;
            MacauPaySdk.setEnvironmentType(0);
            // Results arrive in MPayInterfaces, which uses the callBack stored just above.
            MacauPaySdk.macauPay(activity, MacauPayInfo, this);
        }
    }

    /**
     * 接收检测权限结果回调
     *
     * @param requestCode  请求码
     * @param permissions  要申请的权力
     * @param grantResults 请求结果
     */
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the request code used in doTaifungPay is handled; other request codes are ignored.
        if (requestCode == 1037) {//如果是调用大丰支付前申请权限的回调
            // Both grants are needed, in request order. An interrupted request can deliver empty
            // arrays, which fail the length check and fall into the refusal branch.
            if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {//申请的权限都同意了
                // Resumes with the values that doTaifungPay stored.
                startTaifungPay(tx_uuid, merchant_id, notify_url, token, payingActivity);
            } else {//有权限没有通过，需要引导用户至设置页面打开
                // Copied to a local variable because the field is cleared next and the dialog
                // buttons still need the activity. Dropping callBack means no listener hears about
                // this payment.
                final Activity activity = payingActivity;
                payingActivity = null;
                callBack = null;
                new AlertDialog.Builder(activity).setTitle(R.string.dialog_title_dial_permission_need_in_current_pay_method).setMessage(
                        R.string.dialog_message_go_to_check_dial_permission).setNegativeButton(R.string.dialog_button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setPositiveButton(R.string.dialog_button_go, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Opens this app's system settings page, where the user can grant the
                        // permissions manually.
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                        intent.setData(uri);
                        activity.startActivity(intent);
                        dialog.dismiss();
                    }
                }).create().show();
            }

        }
    }

    /**
     * 支付宝支付结果回调处理方法
     *
     * @param payResult
     */
    @Override
    public void APayInterfaces(PayResult payResult) {
        // A null result counts as a failure. Status "9000" maps to success, "6001" to cancel and
        // any other status to failure; callBack stays set afterwards.
        if (payResult == null) {
            if (callBack != null) {
                callBack.onPayFailed(Payment.ALIPAY);
            }
        } else {
            if ("9000".equals(payResult.getResultStatus())) {
                if (callBack != null) {
                    callBack.onPaySuccess(Payment.ALIPAY);
                }
            } else if ("6001".equals(payResult.getResultStatus())) {
                if (callBack != null) {
                    callBack.onPayCancel(Payment.ALIPAY);
                }
            } else {
                if (callBack != null) {
                    callBack.onPayFailed(Payment.ALIPAY);
                }
            }
        }
    }

    /**
     * 澳門通支付结果回调处理方法
     *
     * @param payResult
     */
    @Override
    public void MPayInterfaces(PayResult payResult) {
        // Uses the same mapping as APayInterfaces, reported as MACAUPAY.
        Logger.e("MPayInterfaces:" + payResult);
        if (payResult == null) {
            if (callBack != null) {
                callBack.onPayFailed(Payment.MACAUPAY);
            }
        } else {
            if ("9000".equals(payResult.getResultStatus())) {
                if (callBack != null) {
                    callBack.onPaySuccess(Payment.MACAUPAY);
                }
            } else if ("6001".equals(payResult.getResultStatus())) {
                if (callBack != null) {
                    callBack.onPayCancel(Payment.MACAUPAY);
                }
            } else {
                if (callBack != null) {
                    callBack.onPayFailed(Payment.MACAUPAY);
                }
            }
        }
    }

    /**
     * 跳转到支付结果页面
     */
    public void gotoPayResult(String payMethod, boolean isSuccess, Activity activity) {
        Logger.e("isSuccess:" + isSuccess);
        // When setOrderID has not provided an id, nothing happens, and the activity is not
        // finished either.
        if (orderID != null) {
            Intent intent = new Intent(activity, PayResultActivity.class);
            intent.putExtra("order_id", orderID);
            intent.putExtra("isSuccess", isSuccess);
            intent.putExtra("pay_method", payMethod);
            // Taifung results carry the four stored Taifung values; every other method carries
            // payData instead.
            if (Payment.TAIFUNG.value.equals(payMethod)) {//如果是大丰支付
                intent.putExtra("tx_uuid", tx_uuid);
                intent.putExtra("merchant_id", merchant_id);
                intent.putExtra("notify_url", notify_url);
                intent.putExtra("token", token);
            } else {
                intent.putExtra("pay_data", payData);
            }
            activity.startActivity(intent);
            // The calling activity is closed after the result screen starts, so back navigation
            // skips it.
            activity.finish();
        }
    }
}
