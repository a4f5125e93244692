/*
 * Builds the refund-detail request by adding three ids to BaseInfoRequest's map, and posts it to
 * the coupon service. RefundDetailCallback then shows the detail or the error.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.HttpsRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;

import java.util.Map;

public class RefundDetailPresenterImpl implements RefundDetailContract.RefundDetailPresenter{

    RefundDetailContract.RefundDetailView view;
    private HttpsRequest request;

    public RefundDetailPresenterImpl(RefundDetailContract.RefundDetailView view) {
        this.view = view;
        request = new HttpsRequest(InternetConstant.COUPON_BASE_URL);
    }

    @Override
    public void requestRefundDetail(String custId, String orderId, String udid) {


        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();

        // cust_id, order_id and udid join whatever the base map already holds, and replace any
        // existing entry under the same key.
        Map<String,String> map = baseInfoRequest.getMap();
        map.put("cust_id",custId);
        map.put("order_id",orderId);
        map.put("udid",udid);
        // The indicator is shown only once the map is built, just before sending;
        // RefundDetailCallback hides it on both outcomes.
        view.showLoading();
        request.httpPostRequest("food-coupon-order/refund-detail", baseInfoRequest.getMap(),
                new APIConvector<>(new RefundDetailCallback(this), RefundDetailEntity.class));


    }
}
