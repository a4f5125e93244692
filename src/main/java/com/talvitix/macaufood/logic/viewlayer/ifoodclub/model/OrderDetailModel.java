/*
 * Does the network work for the order detail screen with one HttpsRequest bound to the club API
 * base URL. orderDetail posts to the order view path and couponUse posts to the coupon use path.
 * Both pass the caller's map and handler straight through and do not read the reply.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.model;

import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter.OrderDetailContact;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public class OrderDetailModel implements OrderDetailContact.Model{
    private HttpsRequest mRequest;

    public OrderDetailModel() {
        mRequest = new HttpsRequest("https://v3api.coupon-service.example/api/club/");
    }

    @Override
    public void orderDetail(Map<String, String> params, JsonHttpResponseHandler callBack) {
        mRequest.httpPostRequest("food-coupon-order/view",params, callBack);
    }

    @Override
    public void couponUse(Map<String, String> params, JsonHttpResponseHandler callBack) {
        mRequest.httpPostRequest("cust-food-coupon/use", params, callBack);
    }
}
