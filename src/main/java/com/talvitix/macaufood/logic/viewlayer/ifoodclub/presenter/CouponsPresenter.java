/*
 * Fetches the coupon order list. getCouponsList posts the map to the order index path, and
 * APIConvector parses the reply into RefundBean. The view hears of success only when result equals
 * "1". No loading state is shown or hidden here.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;

import java.util.Map;

public class CouponsPresenter implements CouponsContact.Presenter {
    private CouponsContact.View mView;
    private HttpsRequest mRequest;

    public CouponsPresenter(CouponsContact.View view) {
        mView = view;
        mRequest = new HttpsRequest("https://v3api.coupon-service.example/api/club/");
    }

    @Override
    public void getCouponsList(Map<String, String> map) {
        mRequest.httpPostRequest("food-coupon-order/index", map,
                new APIConvector<>(new APIConvector.CallBack<RefundBean>() {
                    @Override
                    public void onSuccess(final RefundBean model) {
                        if ("1".equals(model.getResult())) {
                            mView.onCallBackSuccess(model);
                        } else {
                            String errorMessage = model.getMessage();
                            // The server message is passed on as it is, so the view may receive
                            // null or an empty string.
                            mView.onCallBackFailure(errorMessage);
                        }
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        // The message comes from APIConvector when the request or the parsing
                        // fails.
                        mView.onCallBackFailure(errorMessage);
                    }
                }, RefundBean.class));
    }
}
