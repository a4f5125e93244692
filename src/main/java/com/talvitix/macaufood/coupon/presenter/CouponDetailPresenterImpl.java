/*
 * Loads one coupon's detail through the CouponApi abstraction and hands the reply to
 * CouponDetailCallback, which updates the view.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;
import com.talvitix.macaufood.coupon.model.CouponApiImpl;

import java.util.Map;

public class CouponDetailPresenterImpl implements GourmetCouponContract.CouponDetailPresenter{

    GourmetCouponContract.CouponDetailView view;
    /**
     * Built internally as CouponApiImpl, so the choice of endpoint lives there rather than in this
     * presenter.
     */
    private GourmetCouponContract.CouponApi api;

    public CouponDetailPresenterImpl(GourmetCouponContract.CouponDetailView view) {
        this.view = view;
        this.api = new CouponApiImpl();
    }

    @Override
    public void loadCouponDetail(Map<String, String> couponIdMap) {
        // With no view there is nothing to update, so the request is skipped and showLoading is
        // never called.
        if (view == null) {
            return ;
        }
        view.showLoading();
        // The map is passed as given, so the caller must already have put the coupon id into it.
        api.requestCouponDetail(couponIdMap,
                new APIConvector<>(new CouponDetailCallback(this), GourmetCouponDetailEntity.class));
    }
}
