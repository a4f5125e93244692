/*
 * Groups the coupon-detail and date-price views and their presenters with the CouponApi they call.
 * Unlike the other contracts here, these views do not extend ContextProvider.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.DatePriceResponse;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

public interface GourmetCouponContract {

    interface CouponDetailView {

        void showCouponDetail(GourmetCouponDetailEntity entity);

        void hideLoading();

        void showLoading();

        void showError(String err);
    }


    interface DatePriceView {

        void hideLoading();

        void showLoading();

        void showError(String err);

        void showDatePrice(DatePriceResponse resp);
    }

    interface DatePricePresenter {


        void loadDatePrice(Map<String, String> map);
    }

    interface CouponDetailPresenter {


        void loadCouponDetail(Map<String, String> couponIdMap);
    }

    /**
     * The presenters pass an APIConvector as this handler argument, so APIConvector is a
     * JsonHttpResponseHandler that decodes the reply before calling a typed callback.
     */
    interface CouponApi {

        void requestDatePrice(Map<String, String> map, JsonHttpResponseHandler jsonHttpResponseHandler);

        void requestCouponDetail(Map<String, String> map, JsonHttpResponseHandler jsonHttpResponseHandler);
    }

}
