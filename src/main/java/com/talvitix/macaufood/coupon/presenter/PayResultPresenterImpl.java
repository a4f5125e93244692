/*
 * Posts the given map to the pay-result endpoint of the coupon service and leaves the reply to
 * PayResultCallback.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;

import java.util.Map;

public class PayResultPresenterImpl implements PayResultContract.PayResultPresenter{

    PayResultContract.PayResultView view;
    private HttpsRequest request;

    public PayResultPresenterImpl(PayResultContract.PayResultView view) {
        this.view = view;
        request = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void requestPayResult(Map<String,String> map) {
        // Shown first; PayResultCallback hides it whether the request succeeds or fails.
        view.showLoading();

        // The caller's map is sent unchanged, so every parameter comes from the caller.
        request.httpPostRequest("food-coupon-order/pay-result", map,
                new APIConvector<>(new PayResultCallback(this), PayResultBean.class));
    }
}
