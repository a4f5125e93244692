/*
 * Starts a payment on one of several channels and maps the result back to the caller. payDollar,
 * payXib and payBoc open PayDollarWebViewActivity with the URL and the order id stored earlier by
 * setOrderId. aliPay and macauPay go through MacauPaySdk and report back through APayInterfaces or
 * MPayInterfaces, and Taifung payments go through TaifungSDK and report back through
 * TaifungResultHandler. Alipay and Taifung payments first check runtime permissions and request
 * any that are missing; the host activity must then forward onRequestPermissionsResult here, so
 * the stored fields can resume the payment. showResult opens PayResultActivity with whatever the
 * last payment saved.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.talvitix.macaufood.logic.viewlayer.order.PayResultActivity;
import com.talvitix.macaufood.logic.viewlayer.payment.PayDollarWebViewActivity;
import com.macau.pay.sdk.MacauPaySdk;
import com.macau.pay.sdk.base.PayResult;
import com.macau.pay.sdk.interfaces.MacauPaySdkInterfaces;
import com.orhanobut.logger.Logger;
import com.selbelix.taifung.api.TaifungSDK;

/**
 * Process-wide singleton that starts each payment channel and relays SDK results to the most
 * recently registered listener. State from one payment stays until the next payment overwrites it,
 * except that a Taifung payment drops the activity once started and the listener once answered.
 */
public class PaymentManager implements MacauPaySdkInterfaces {

  /**
   * Request code for the Alipay permission prompt. The Taifung prompt uses the literal 1037, and
   * onRequestPermissionsResult tells the two prompts apart by these values.
   */
  private static final int ALIPAY_PERMISSION_REQUEST_CODE = 1111;
  /**
   * Package-private so the settings listeners can open the settings screen from it. payAli and the
   * public payTaifung set it, and the private payTaifung sets it back to null once the SDK has
   * started.
   */
  Activity activity = null;
  private String orderId;
  /**
   * The last URL handed to a channel. showResult forwards it as pay_data for every method except
   * Taifung, and the Alipay permission retry reads it back.
   */
  private String payData;
  /**
   * Taifung payment data, passed on to PayResultActivity.
   **/
  private String txUuid;
  private String merchantId;
  private String notifyUrl;
  private String token;
  private static final PaymentManager INSTANCE = new PaymentManager();
  /**
   * Set by payAli, payMacau and the public payTaifung, and read by the SDK callbacks.
   * TaifungResultHandler sets it to null after each Taifung result.
   */
  PaymentListeners.PaymentResultListener listener;

  private PaymentManager() {
  }

  public static PaymentManager getInstance() {
    return INSTANCE;
  }

  /**
   * payDollar, payXib and payBoc put this id into their intents, and showResult does nothing while
   * it is null.
   */
  public void setOrderId(String orderId) {
    this.orderId = orderId;
  }

  @Override
  public void APayInterfaces(PayResult result) {
    if (result == null) {
      if (listener != null) {
        listener.onFailure(Payment.ALIPAY);
      }
      return;
    }
    String resultStatus = result.getResultStatus();
    if ("9000".equals(resultStatus)) {
      if (listener != null) {
        listener.onSuccess(Payment.ALIPAY);
      }
    } else if ("6001".equals(resultStatus)) {
      if (listener != null) {
        listener.onCancel(Payment.ALIPAY);
      }
    } else {
      if (listener != null) {
        listener.onFailure(Payment.ALIPAY);
      }
    }
  }

  @Override
  public void MPayInterfaces(PayResult result) {
    Logger.e("MPayInterfaces:" + result);
    if (result == null) {
      if (listener != null) {
        listener.onFailure(Payment.MACAUPAY);
      }
      return;
    }
    String resultStatus = result.getResultStatus();
    if ("9000".equals(resultStatus)) {
      if (listener != null) {
        listener.onSuccess(Payment.MACAUPAY);
      }
    } else if ("6001".equals(resultStatus)) {
      if (listener != null) {
        listener.onCancel(Payment.MACAUPAY);
      }
    } else {
      if (listener != null) {
        listener.onFailure(Payment.MACAUPAY);
      }
    }
  }

  /**
   * Opens the web payment screen with the URL under pay_dollar_entity. A null activity or an empty
   * URL only triggers the error toast and returns.
   */
  public void payDollar(String url, Activity activity) {
    if (activity == null || StringUtil.isEmptyOrNull(url)) {
      ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
      return;
    }
    payData = url;
    Intent intent = new Intent(activity, PayDollarWebViewActivity.class);
    intent.putExtra("pay_dollar_entity", url);
    intent.putExtra("order_id", orderId);
    activity.startActivity(intent);
  }

  /**
   * Works like payDollar but puts the URL under xib_pay_url and adds the XIB payment value under
   * "payment".
   */
  public void payXib(String url, Activity activity) {
    if (activity == null || StringUtil.isEmptyOrNull(url)) {
      ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
      return;
    }
    Logger.e("doXibPay:" + url);
    payData = url;
    Intent intent = new Intent(activity, PayDollarWebViewActivity.class);
    intent.putExtra("xib_pay_url", url);
    intent.putExtra("order_id", orderId);
    intent.putExtra("payment", Payment.XIB.value);
    activity.startActivity(intent);
  }

  /**
   * Works like payDollar but puts the URL under boc_pay_url and adds the BANKOFCHINA payment value
   * under "payment".
   */
  public void payBoc(String url, Activity activity) {
    if (activity == null || StringUtil.isEmptyOrNull(url)) {
      ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
      return;
    }
    Logger.e("doBocUseNewCard:" + url);
    payData = url;
    Intent intent = new Intent(activity, PayDollarWebViewActivity.class);
    intent.putExtra("boc_pay_url", url);
    intent.putExtra("order_id", orderId);
    intent.putExtra("payment", Payment.BANKOFCHINA.value);
    activity.startActivity(intent);
  }

  /**
   * Checks the inputs; the token may be empty but not null. It saves the inputs and the listener
   * so a later permission grant can resume the payment. If both phone permissions are already
   * granted it starts at once; otherwise it requests them under code 1037.
   */
  public void payTaifung(String txUuid, String merchantTxUuid,
      String txResultNotifyUrl, String token, Activity activity,
      PaymentListeners.PaymentResultListener listener) {
    if (activity == null || StringUtil.isEmptyOrNull(txUuid)
            || StringUtil.isEmptyOrNull(merchantTxUuid)
            || StringUtil.isEmptyOrNull(txResultNotifyUrl) || token == null) {
      ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
      return;
    }
    this.listener = listener;
    this.txUuid = txUuid;
    this.merchantId = merchantTxUuid;
    this.notifyUrl = txResultNotifyUrl;
    this.token = token;
    this.activity = activity;
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
        == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
            == PackageManager.PERMISSION_GRANTED) {
      payTaifung(txUuid, merchantTxUuid, txResultNotifyUrl, token, activity);
    } else {
      ActivityCompat
          .requestPermissions(activity, new String[] {
                  Manifest.permission.READ_PHONE_STATE,
                  Manifest.permission.CALL_PHONE
                  }, 1037);
    }
  }

  /**
   * Hands the payment to TaifungSDK with the fixed key and pay URL from InternetConstant. It drops
   * the activity reference right after the call.
   */
  private void payTaifung(String txUuid, String merchantTxUuid, String txResultNotifyUrl,
      String token, Activity activity) {
    TaifungSDK.startPay(activity, txUuid, merchantTxUuid, InternetConstant.PKCS8_PRIVATE_KEY, token,
        InternetConstant.DF_PAY_URL, txResultNotifyUrl, new TaifungResultHandler(this));
    this.activity = null;
  }

  /**
   * Unlike the other channels, this method neither checks for a null activity nor stores one.
   * MainApp.isStarted chooses SDK environment type 2; otherwise the type is 0.
   */
  public void payMacau(String url, Activity activity,
                       PaymentListeners.PaymentResultListener listener) {
    Logger.e("doMacauPay:" + url);
    if (StringUtil.isEmptyOrNull(url)) {
      ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
      return;
    }
    this.listener = listener;
    this.payData = url;
    if (MainApp.isStarted) {
      MacauPaySdk.setEnvironmentType(2);
    } else {
      MacauPaySdk.setEnvironmentType(0);
    }
    MacauPaySdk.macauPay(activity, url, this);
  }

  /**
   * Needs both the storage and the phone-state permission. If either is missing, it requests them
   * under ALIPAY_PERMISSION_REQUEST_CODE and waits for onRequestPermissionsResult, which reuses
   * the stored activity and payData. The environment type is set before the check, so a payment
   * retried after the grant also uses it.
   */
  public void payAli(String url, Activity activity,
                     PaymentListeners.PaymentResultListener listener) {
    Logger.e("doAliPay:" + url);
    if (activity == null || StringUtil.isEmptyOrNull(url)) {
      ToastUtil.showMessageInShort(activity, R.string.toast_pay_order_commit_error);
      return;
    }
    this.listener = listener;
    this.payData = url;
    this.activity = activity;
    if (MainApp.isStarted) {
      MacauPaySdk.setEnvironmentType(2);
    } else {
      MacauPaySdk.setEnvironmentType(0);
    }
    if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        == PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_PHONE_STATE)
            == PackageManager.PERMISSION_GRANTED) {
      MacauPaySdk.aliPay(activity, url, this);
    } else {
      ActivityCompat.requestPermissions(activity, new String[] {
              Manifest.permission.WRITE_EXTERNAL_STORAGE,
              Manifest.permission.READ_PHONE_STATE
              }, ALIPAY_PERMISSION_REQUEST_CODE);
    }
  }

  /**
   * Counts as granted only when there are at least two results and the first two are both granted.
   * Any denial shows a dialog: its Go button opens the app's settings screen and its Cancel button
   * only closes the dialog. Request codes other than the two known ones are ignored.
   */
  public void onRequestPermissionsResult(int requestCode,
                                         @NonNull String[] permissions,
                                         @NonNull int[] grantResults) {
    if (requestCode == 1037) {
      if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
              && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        payTaifung(txUuid, merchantId, notifyUrl, token, activity);
      } else {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_dial_permission_need_in_current_pay_method)
                .setMessage(R.string.dialog_message_go_to_check_dial_permission)
                .setNegativeButton(R.string.dialog_button_cancel,
                        new PhonePermissionCancelListener(this))
                .setPositiveButton(R.string.dialog_button_go,
                        new PhonePermissionSettingsListener(this))
                .create()
                .show();
      }
    } else if (requestCode == ALIPAY_PERMISSION_REQUEST_CODE) {
      if (grantResults.length >= 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
              && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
        MacauPaySdk.aliPay(activity, payData, this);
      } else {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.dialog_title_write_permission_need_in_current_pay_method)
                .setMessage(R.string.dialog_message_go_to_check_dial_permission)
                .setNegativeButton(R.string.dialog_button_cancel,
                        new StoragePermissionCancelListener(this))
                .setPositiveButton(R.string.dialog_button_go,
                        new StoragePermissionSettingsListener(this))
                .create()
                .show();
      }
    }
  }

  /**
   * Opens the result screen and finishes the given activity, but only when setOrderId has stored
   * an id. For Taifung it sends the four saved Taifung fields; for every other method it sends
   * payData instead.
   */
  public void showResult(String payMethod, boolean isSuccess, Activity activity) {
    Logger.e("isSuccess:" + isSuccess);
    if (orderId != null) {
      Intent intent = new Intent(activity, PayResultActivity.class);
      intent.putExtra("order_id", orderId);
      intent.putExtra("isSuccess", isSuccess);
      intent.putExtra("pay_method", payMethod);
      if (Payment.TAIFUNG.value.equals(payMethod)) {
        intent.putExtra("tx_uuid", txUuid);
        intent.putExtra("merchant_id", merchantId);
        intent.putExtra("notify_url", notifyUrl);
        intent.putExtra("token", token);
      } else {
        intent.putExtra("pay_data", payData);
      }
      activity.startActivity(intent);
      activity.finish();
    }
  }
}
