/*
 * Drives the order screen. Each request first shows an indicator on the view, then hands the
 * params to CouponRequestModelImpl with an APIConvector that wraps a callback holding this
 * presenter. A swipe load uses the refresh progress; any other load and every coupon use show the
 * loading dialog. hideLoading(isSwipe) later closes whichever one was opened.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.coupon.model.CouponRequestModelImpl;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;

import java.util.Map;

public class CouponPresenter implements CouponContract.Presenter {

    /**
     * Package-visible so the callbacks can reach the view. A null view makes both requests return
     * before any indicator is shown or any call is made.
     */
    CouponContract.View2 view;
    private CouponContract.RequestModel model;

    public CouponPresenter(CouponContract.View2 view) {
        this.view = view;
        this.model = new CouponRequestModelImpl();
    }

    @Override
    public void loadOrderDetail(Map<String, String> params, boolean isSwipe) {
        if (view == null) {
            return;
        }
        if (isSwipe) {
            view.showProgress();
        } else {
            view.showLoading();
        }
        model.fetchOrderDetail(params,
                new APIConvector<>(new OrderDetailCallback(this, isSwipe), OrderDetailEntity.class));
    }

    @Override
    public void useCoupon(Map<String, String> params) {
        if (view == null) {
            return;
        }
        view.showLoading();
        model.fetchCouponUse(params,
                new APIConvector<>(new CouponUseCallback(this), CouponUseEntity.class));
    }

    void hideLoading(boolean isSwipe) {
        if (isSwipe) {
            view.hideProgress();
        } else {
            view.hideLoading();
        }
    }
}
