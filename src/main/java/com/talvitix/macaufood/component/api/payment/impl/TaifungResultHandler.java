/*
 * Receives the result intent from TaifungSDK and reports it to the listener currently held by
 * PaymentManager. The integer extra "code" decides the outcome: 1 means success, 0 means cancel,
 * and any other value means failure. A null intent, or one without extras, also counts as failure.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import android.content.Intent;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;
import com.orhanobut.logger.Logger;
import com.selbelix.taifung.api.PaymentHandler;

class TaifungResultHandler implements PaymentHandler {

  final PaymentManager manager;

  TaifungResultHandler(PaymentManager paymentManager) {
    manager = paymentManager;
  }

  @Override
  public void handlePaymentResult(Intent result) {
    if (result != null && result.getExtras() != null) {
      // getInt returns 0 when the key is missing, so extras without "code" are treated as a
      // cancel, not a failure.
      int code = result.getExtras().getInt("code");
      Logger.e("TaifungPayResult:" + result.toString());
      if (code == 1) {
        if (manager.listener != null) {
          manager.listener.onSuccess(Payment.TAIFUNG);
        }
      } else if (code == 0) {
        if (manager.listener != null) {
          manager.listener.onCancel(Payment.TAIFUNG);
        }
      } else {
        if (manager.listener != null) {
          manager.listener.onFailure(Payment.TAIFUNG);
        }
      }
    } else {
      if (manager.listener != null) {
        manager.listener.onFailure(Payment.TAIFUNG);
      }
    }
    // Setting the listener to null means each Taifung payment reaches it at most once; a second
    // result finds null and is dropped.
    manager.listener = null;
  }
}
