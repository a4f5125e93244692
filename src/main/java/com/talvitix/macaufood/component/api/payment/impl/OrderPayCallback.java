/*
 * Connects the HTTP converter's callback to PaymentCallback: on success and on failure alike, it
 * builds a PaymentApiCenterModel response and passes it on. On failure it logs the error text and
 * gives responseSuccessHandler null in place of data.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import com.talvitix.macaufood.core.data.TypedMap;
import com.talvitix.macaufood.component.api.payment.callback.PaymentCallback;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.payment.model.PaymentApiCenterModel;
import com.orhanobut.logger.Logger;

class OrderPayCallback implements APIConvector.CallBack<TypedMap> {

  final PaymentCallback callback;
  final OrderPayApi payApi;

  OrderPayCallback(OrderPayApi payApi, PaymentCallback callback) {
    this.payApi = payApi;
    this.callback = callback;
  }

  @Override
  public void onSuccess(TypedMap data) {
    PaymentApiCenterModel.Response response = PaymentApiCenterModel.responseSuccessHandler(data);
    callback.onResponse(response);
  }

  @Override
  public void onFailure(String errorString) {
    Logger.e(errorString);
    // The caller still receives onResponse on failure, with a response built from null data.
    PaymentApiCenterModel.Response response = PaymentApiCenterModel.responseSuccessHandler(null);
    callback.onResponse(response);
  }
}
