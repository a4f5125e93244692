/*
 * Receives the payment response that is built when an order payment request finishes, whether the
 * request succeeded or failed.
 */
package com.talvitix.macaufood.component.api.payment.callback;

import com.talvitix.macaufood.logic.bizlayer.payment.model.PaymentApiCenterModel;

public interface PaymentCallback {
  void onResponse(PaymentApiCenterModel.Response response);
}
