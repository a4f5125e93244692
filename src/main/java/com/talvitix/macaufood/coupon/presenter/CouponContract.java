package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;
import com.loopj.android.http.JsonHttpResponseHandler;

import java.util.Map;

/**
 * Order detail and coupon use: the order screen, CouponPresenter and CouponRequestModelImpl.
 */
public interface CouponContract {

    /**
     * A first load shows the loading dialog, a swipe refresh the progress of the refresh layout.
     */
    interface View2 {
        void showLoading();

        void hideLoading();

        void showProgress();

        void hideProgress();

        void showOrderDetail(OrderDetailEntity entity);

        void showError(String msg);

        void showCouponUse(CouponUseEntity entity);

        void showCouponUseFailure(String error);
    }

    interface Presenter {
        void loadOrderDetail(Map<String, String> params, boolean isSwipe);

        void useCoupon(Map<String, String> params);
    }

    interface RequestModel {
        void fetchOrderDetail(Map<String, String> params, JsonHttpResponseHandler handler);

        void fetchCouponUse(Map<String, String> params, JsonHttpResponseHandler handler);
    }
}
