/*
 * Fetches one order's refund detail by posting to food-coupon-order/refund-detail and passes the
 * parsed entity to the view. The three ids are added to the BaseInfoRequest map, loading is shown
 * before the post, and each callback reports its outcome before hiding the indicator.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;

import java.util.Map;

public class RefundDetailPresenter implements RefundDetailContact.Presenter {
    private RefundDetailContact.View mView;
    private HttpsRequest mRequest;

    public RefundDetailPresenter(RefundDetailContact.View view) {
        this.mView = view;
        this.mRequest = new HttpsRequest(InternetConstant.serverUrl("https://api.example/api/app/"));
    }

    @Override
    public void getRefundDetail(String cust_id, String order_id, String udid) {
        // The ids go into the map from the first getMap call, and getMap is called again for the
        // post, so the ids reach the request only if both calls return the same map.
        BaseInfoRequest params = new BaseInfoRequest();
        Map<String, String> map = params.getMap();
        map.put("cust_id", cust_id);
        map.put("order_id", order_id);
        map.put("udid", udid);
        mView.showLoading();
        mRequest.httpPostRequest("food-coupon-order/refund-detail", params.getMap(),
                new APIConvector<RefundDetailEntity>(new APIConvector.CallBack<RefundDetailEntity>() {
                    @Override
                    public void onSuccess(RefundDetailEntity refundDetailEntity) {
                        // No result code is checked here, so any entity that arrives goes to
                        // onCallBackSuccess.
                        mView.onCallBackSuccess(refundDetailEntity);
                        mView.hideLoading();
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        mView.onCallBackFailure(errorMessage);
                        mView.hideLoading();
                    }
                }, RefundDetailEntity.class));

    }
}
