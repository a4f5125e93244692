/*
 * Receives the outcome of the coupon list request started by CouponListPresenter and hands it to
 * the presenter's view: a response goes to showCoupons, an error message to showError.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;

class CouponListCallback implements APIConvector.CallBack<CouponListResponse> {

    final CouponListPresenter presenter;

    CouponListCallback(CouponListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CouponListResponse response) {
        presenter.view.showCoupons(response);
    }

    @Override
    public void onFailure(String errorString) {
        presenter.view.showError(errorString);
    }

}
