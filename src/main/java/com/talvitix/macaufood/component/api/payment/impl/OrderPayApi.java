/*
 * Lazily created singleton that posts an order payment request as form fields. An APIConvector
 * converts the reply into a TypedMap and passes it to OrderPayCallback, which builds the
 * PaymentCallback response. The class holds a plain client and a secure client, both with an empty
 * base URL, and payOrder uses the plain one.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import com.talvitix.macaufood.core.data.TypedMap;
import com.talvitix.macaufood.component.api.payment.callback.PaymentCallback;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends order payment requests to /order/pay.
 */

public class OrderPayApi {
  private JsonApiClient httpClient = new JsonApiClient("", false);
  private JsonApiClient secureHttpClient = new JsonApiClient("", true);

  private OrderPayApi() {
  }
  
  /**
   * The holder idiom creates the instance on the first getInstance call, and class initialization
   * makes that creation thread-safe.
   */
  private static class InstanceHolder {
    private static final OrderPayApi INSTANCE = new OrderPayApi();
  }

  public static OrderPayApi getInstance() {
    return InstanceHolder.INSTANCE;
  }

  void payOrder(String txUuid, int orderId, String paymentInterface, PaymentCallback paymentCallback) {
    Map<String, String> paramMap = new HashMap<>();
    paramMap.put("order_id", String.valueOf(orderId));
    paramMap.put("payment", paymentInterface);
    paramMap.put("uuid", txUuid);
    // The channel is always sent as the fixed string "2". The order id is sent as its decimal
    // string, so 42 becomes "42".
    paramMap.put("channel", "2");
    httpClient.postWithParams("/order/pay", paramMap,
            new APIConvector(new OrderPayCallback(this, paymentCallback), TypedMap.class));
  }

}
