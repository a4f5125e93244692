/*
 * Sends a refund application as a POST to the coupon service and hands the decoded reply to
 * ApplyRefundCallback, which drives the view.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ApplyRefundEntity;

import java.util.Map;

public class ApplyRefundPresenterImpl implements ApplyRefundContract.ApplyRefundPresenter{

    /**
     * Package-private so ApplyRefundCallback can reach the view directly through the presenter.
     */
    ApplyRefundContract.ApplyRefundView view;
    private final HttpsRequest request;

    public ApplyRefundPresenterImpl(ApplyRefundContract.ApplyRefundView view) {
        this.view = view;
        // Every request from this presenter goes to the coupon base URL, not the general one.
        request = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void requestApplyRefund(Map<String, String> map) {
        // Shown before sending; ApplyRefundCallback hides it on both success and failure.
        view.showLoading();
        // The map is posted exactly as given, so the caller supplies every parameter. APIConvector
        // decodes the reply into ApplyRefundEntity for the callback.
        request.httpPostRequest("food-coupon-order/refund", map,
                new APIConvector<>(new ApplyRefundCallback(this), ApplyRefundEntity.class));

    }
}
