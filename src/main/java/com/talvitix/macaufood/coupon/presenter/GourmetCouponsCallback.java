/*
 * Delivers a paged points coupon list to a GourmetCouponPresenter's view. A parsed reply goes to
 * showCoupons whatever its status, and a failure message goes to showError.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

class GourmetCouponsCallback implements APIConvector.CallBack<GourmetCouponsResponses> {

    final GourmetCouponPresenter presenter;

    GourmetCouponsCallback(GourmetCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GourmetCouponsResponses responses) {
        presenter.view.showCoupons(responses);
    }

    @Override
    public void onFailure(String s) {
        presenter.view.showError(s);
    }
}
