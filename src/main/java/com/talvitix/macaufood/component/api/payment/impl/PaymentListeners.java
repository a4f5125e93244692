/*
 * Groups the listener that PaymentManager and TaifungResultHandler call with the Payment channel
 * that succeeded, failed or was cancelled.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.Payment;

public class PaymentListeners {
  public interface PaymentResultListener {

    void onSuccess(Payment payment);

    void onFailure(Payment payment);

    void onCancel(Payment payment);

  }
}
