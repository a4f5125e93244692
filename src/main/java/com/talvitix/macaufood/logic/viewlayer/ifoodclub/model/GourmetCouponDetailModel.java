/*
 * Sends the food coupon detail request. The constructor fixes the club API base URL, and
 * couponDetail posts the caller's parameters to the coupon view path. The caller's JSON handler
 * receives the reply unchanged.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.model;

import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.GourmetCouponDetailContact;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public class GourmetCouponDetailModel implements GourmetCouponDetailContact.Model{
    private HttpsRequest mRequest ;

    public GourmetCouponDetailModel() {
        mRequest = new HttpsRequest("https://v3api.coupon-service.example/api/club/");
    }

    @Override
    public void couponDetail(Map<String, String> params, JsonHttpResponseHandler callBack) {
        mRequest.httpPostRequest("food-coupon/view",params, callBack);
    }
}
