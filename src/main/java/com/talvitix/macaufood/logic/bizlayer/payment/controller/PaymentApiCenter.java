/*
 * Sends the payment-related HTTP request for an order through a PaymentApiRequest and turns the
 * reply into a PaymentApiCenterModel.Response for the caller. A single instance, built lazily
 * through a holder class, owns two request helpers, one built with the https flag set.
 * requestOrderPrePayingInfo posts the order form and reports to an ApiFinishedCallback on both
 * success and failure.
 */
package com.talvitix.macaufood.logic.bizlayer.payment.controller;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.payment.config.ApiFinishedCallback;
import com.talvitix.macaufood.logic.bizlayer.payment.model.PaymentApiCenterModel;
import com.talvitix.macaufood.core.data.TypedMap;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 該類爲處理支付需要請求 http 接口的類，集中處理控制器
 */
public class PaymentApiCenter {

    private PaymentApiRequest httpRequest;
    private PaymentApiRequest httpsRequest;

    public static PaymentApiCenter getInstance() {
        // The holder class is loaded, and the instance built, only on the first call to
        // getInstance.
        return PaymentApiCenter.PaymentApiCenterHolder.instance;
    }

    private PaymentApiCenter() {
        this.httpRequest = new PaymentApiRequest("", false);
        this.httpsRequest = new PaymentApiRequest("", true);
    }

    /**
     * Package-private, so only classes in this package can call it. The form carries the order id
     * as text, the gateway under "payment", the user UUID and a fixed channel of "2".
     */
    void requestOrderPrePayingInfo(String userUUID, int id, String gateway, ApiFinishedCallback callback) {

        Map<String, String> params = new HashMap<>();
        params.put("order_id", String.valueOf(id));
        params.put("payment", gateway);
        params.put("uuid", userUUID);
        params.put("channel","2");

        this.httpRequest.httpPostRequest("/order/pay", params, new APIConvector<>(new APIConvector.CallBack<TypedMap>() {
            @Override
            public void onSuccess(TypedMap t) {
                PaymentApiCenterModel.Response response = PaymentApiCenterModel.responseSuccessHandler(t);
                callback.invoke(response);
            }

            @Override
            public void onFailure(final String err) {
                Logger.e(err);
                // On failure the error is logged and responseSuccessHandler gets null, so the
                // callback is still invoked and the model decides how a missing body is
                // represented.
                PaymentApiCenterModel.Response response = PaymentApiCenterModel.responseSuccessHandler(null);
                callback.invoke(response);
            }
        }, TypedMap.class));
    }

    // Singleton Holder
    private static class PaymentApiCenterHolder {
        private final static PaymentApiCenter instance = new PaymentApiCenter();
    }
}
