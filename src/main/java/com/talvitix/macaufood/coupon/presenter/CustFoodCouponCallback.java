/*
 * Delivers filtered coupon lists to a GourmetCouponPresenter's view. A parsed reply is appended
 * through appendCoupons whatever its status, and a failure message shows the empty state.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

class CustFoodCouponCallback implements APIConvector.CallBack<GourmetCouponsResponses> {

    final GourmetCouponPresenter presenter;

    CustFoodCouponCallback(GourmetCouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GourmetCouponsResponses responses) {
        presenter.view.appendCoupons(responses);
    }

    @Override
    public void onFailure(String s) {
        presenter.view.showEmpty(s);
    }
}
