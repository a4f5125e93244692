/*
 * Ends a coupon use. The loading dialog closes on any reply. Result "1" then shows the used
 * coupon, while any other result, or a failure, shows the failure message.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.CouponUseEntity;

class CouponUseCallback implements APIConvector.CallBack<CouponUseEntity> {

    final CouponPresenter presenter;

    CouponUseCallback(CouponPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(CouponUseEntity entity) {
        presenter.view.hideLoading();
        // A null entity only closes the dialog; nothing else is shown.
        if (entity != null) {
            if ("1".equals(entity.getResult())) {
                presenter.view.showCouponUse(entity);
            } else {
                presenter.view.showCouponUseFailure(entity.getMessage());
            }
        }
    }

    @Override
    public void onFailure(String s) {
        presenter.view.hideLoading();
        presenter.view.showCouponUseFailure(s);
    }
}
