/*
 * Splits coupon detail into a view, a presenter and a model. The presenter takes the request
 * parameters, and the model sends them with a JSON response handler. The view gets loading signals
 * and then either the parsed entity or an error message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public interface GourmetCouponDetailContact {
    interface View {

        void onLoading();

        void dismissLoading();

        void onCouponDetailSuccess(GourmetCouponDetailEntity entity);

        void onCouponDetailFailed(String errorMessage);
    }

    interface Presenter {

        void couponDetail(Map<String, String> map);
    }

    interface Model {

        /**
         * The presenter passes an APIConvector here, so APIConvector is a JsonHttpResponseHandler.
         */
        void couponDetail(Map<String, String> map, JsonHttpResponseHandler callBack);
    }
}
