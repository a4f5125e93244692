/*
 * Reports the reply of RefundPresenterImpl's request to its view. A "1" result shows the
 * RefundBean, and any other result shows the bean's message.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.RefundBean;

class RefundCallback implements APIConvector.CallBack<RefundBean> {

    final RefundPresenterImpl presenter;

    RefundCallback(RefundPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(RefundBean entity) {

        // No loading indicator is touched here, because RefundView declares none.
        if ("1".equals(entity.getResult())) {
            presenter.view.showRefund(entity);
        } else {
            String s = entity.getMessage();
            presenter.view.showError(s);
        }


    }

    @Override
    public void onFailure(String s) {
        presenter.view.showError(s);
    }

}
