/*
 * Posts the caller's map to the coupon-order index endpoint and lets RefundCallback show the
 * result.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;

import java.util.Map;

public class RefundPresenterImpl implements RefundContract.RefundPresenter{



    RefundContract.RefundView view;
    private HttpsRequest request;

    public RefundPresenterImpl(RefundContract.RefundView view) {
        this.view = view;
        request = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void requestRefund(Map<String,String> map) {
        // No loading indicator is shown, as RefundView has no such method, and the map is sent
        // unchanged.
        request.httpPostRequest("food-coupon-order/index", map,
                new APIConvector<>(new RefundCallback(this), RefundBean.class));

    }
}
