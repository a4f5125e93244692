/*
 * Receives the outcome of a coupon request and forwards it to the view held by the
 * CouponPresenterImpl it was built with.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

class CouponsCallback implements APIConvector.CallBack<GourmetCouponsResponses>{
    final CouponPresenterImpl presenter;
    CouponsCallback(CouponPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(GourmetCouponsResponses obj) {
        // Reads the view at callback time, so whatever view the presenter holds then gets the
        // response.
        presenter.view.showCoupons(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }
}
