/*
 * Ends an order detail load. It closes the indicator that was opened, then shows the order on
 * result "1" and the server message otherwise. A failure shows its own message.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;

class OrderDetailCallback implements APIConvector.CallBack<OrderDetailEntity> {

    final CouponPresenter presenter;
    /**
     * The same flag that picked the indicator in loadOrderDetail, so hideLoading closes the
     * matching one.
     */
    final boolean isSwipe;

    OrderDetailCallback(CouponPresenter presenter, boolean isSwipe) {
        this.presenter = presenter;
        this.isSwipe = isSwipe;
    }

    @Override
    public void onSuccess(OrderDetailEntity entity) {
        presenter.hideLoading(isSwipe);
        if (entity != null) {
            if ("1".equals(entity.getResult())) {
                presenter.view.showOrderDetail(entity);
            } else {
                presenter.view.showError(entity.getMessage());
            }
        }
    }

    @Override
    public void onFailure(String s) {
        presenter.hideLoading(isSwipe);
        presenter.view.showError(s);
    }
}
