/*
 * Sends the order-detail and coupon-use requests of the coupon request model through one
 * HttpsRequest bound to the coupon base URL. Both calls are POSTs that pass the caller's
 * parameters and handler through unchanged, so the handler alone deals with the reply and any
 * error.
 */
package com.talvitix.macaufood.coupon.model;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.coupon.presenter.CouponContract;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public class CouponRequestModelImpl implements CouponContract.RequestModel {
    private HttpsRequest httpsRequest;

    public CouponRequestModelImpl() {
        httpsRequest = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void fetchOrderDetail(Map<String, String> params, final JsonHttpResponseHandler handler) {
        httpsRequest.httpPostRequest("food-coupon-order/view", params, handler);
    }

    @Override
    public void fetchCouponUse(Map<String, String> params, JsonHttpResponseHandler handler) {
        // This path sits under cust-food-coupon, not food-coupon-order as above.
        httpsRequest.httpPostRequest("cust-food-coupon/use", params, handler);
    }
}
