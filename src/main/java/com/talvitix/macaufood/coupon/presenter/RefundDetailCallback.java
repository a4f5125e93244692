/*
 * Shows the decoded refund detail on RefundDetailPresenterImpl's view without checking a result
 * code, then hides the indicator.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundDetailEntity;

class RefundDetailCallback implements APIConvector.CallBack<RefundDetailEntity> {

    final RefundDetailPresenterImpl presenter;

    RefundDetailCallback(RefundDetailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RefundDetailEntity entity) {
        presenter.view.showRefundDetail(entity);
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String s) {
        // A failure shows its error text first and hides the indicator after, matching the order
        // on the success path.
        presenter.view.showError(s);
        presenter.view.hideLoading();
    }

}
