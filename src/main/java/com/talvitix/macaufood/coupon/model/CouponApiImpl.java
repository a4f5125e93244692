/*
 * Sends the coupon screen's date-price and coupon-detail requests through one HttpsRequest bound
 * to the coupon base URL. Each call passes the caller's parameters and response handler straight
 * through, so the handler alone deals with the reply and any error.
 */
package com.talvitix.macaufood.coupon.model;

import com.talvitix.macaufood.coupon.presenter.GourmetCouponContract;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public class CouponApiImpl implements GourmetCouponContract.CouponApi {
    private HttpsRequest httpsRequest;

    public CouponApiImpl() {
        httpsRequest = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void requestDatePrice(Map<String, String> params, final JsonHttpResponseHandler handler) {
        // Prices go out as a GET, while the detail request below uses POST.
        httpsRequest.httpGetRequest("food-coupon/prices", params, handler);
    }

    @Override
    public void requestCouponDetail(Map<String, String> params, JsonHttpResponseHandler handler) {
        httpsRequest.httpPostRequest("food-coupon/view", params, handler);
    }
}
