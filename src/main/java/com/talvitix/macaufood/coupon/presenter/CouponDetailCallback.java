/*
 * Handles the coupon-detail reply for CouponDetailPresenterImpl. It hides the loading indicator
 * first, then shows the detail when the result is "1" or the server message otherwise.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

class CouponDetailCallback implements APIConvector.CallBack<GourmetCouponDetailEntity> {

    final CouponDetailPresenterImpl presenter;

    CouponDetailCallback(CouponDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GourmetCouponDetailEntity resp) {
        presenter.view.hideLoading();

        // A null reply only hides the indicator; neither a detail nor an error reaches the view.
        if (resp != null) {
            if ("1".equals(resp.getResult())) {

                presenter.view.showCouponDetail(resp);
            }else {
                presenter.view.showError(resp.getMessage());

            }
        }
    }

    @Override
    public void onFailure(String s) {
        // A network failure hides the indicator and then passes the failure text through
        // unchanged.
        presenter.view.hideLoading();
        presenter.view.showError(s);
    }

}
