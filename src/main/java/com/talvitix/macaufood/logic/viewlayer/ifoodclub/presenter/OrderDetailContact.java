/*
 * Declares the order-detail contract: the presenter takes request maps, the model sends them with
 * a response handler, and the view receives loading signals plus a success or failure for each of
 * the two calls.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public interface OrderDetailContact {

    interface View {

        void onLoading();

        void dismissLoading();

        void onOrderDetailSuccess(OrderDetailEntity orderDetailEntity);

        void onOrderDetailFailed(String msg);

        void onCouponUseSuccess(CouponUseEntity couponUseEntity);

        void onCouponUseFailed(String msg);
    }

    interface Model {
        /**
         * The presenter can pass an APIConvector here only because it is accepted as a
         * JsonHttpResponseHandler.
         */
        void orderDetail(Map<String, String> params, JsonHttpResponseHandler jsonHttpResponseHandler);

        void couponUse(Map<String, String> params, JsonHttpResponseHandler jsonHttpResponseHandler);
    }

    interface Presenter {
        void orderDetail(Map<String, String> params);

        void couponUse(Map<String, String> params);
    }

}
