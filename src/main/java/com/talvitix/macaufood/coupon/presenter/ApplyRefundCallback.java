/*
 * Turns the reply to a refund application into view calls for the presenter that created it. The
 * loading indicator is hidden first. A result of "1" then shows the entity, and any other result
 * shows the server message.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ApplyRefundEntity;

class ApplyRefundCallback implements APIConvector.CallBack<ApplyRefundEntity> {

    final ApplyRefundPresenterImpl presenter;

    ApplyRefundCallback(ApplyRefundPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ApplyRefundEntity applyRefundEntity) {


        presenter.view.hideLoading();
        if ("1".equals(applyRefundEntity.getResult())) {
            presenter.view.showApplyRefund(applyRefundEntity);
        } else {
            String msg = applyRefundEntity.getMessage();
            if (StringUtil.isEmptyOrNull(msg)) {
                // A blank or missing message is replaced by the fixed text "error", so this branch
                // always passes showError something non-empty.
                msg = "error";
            }
            presenter.view.showError(msg);
        }
    }

    @Override
    public void onFailure(String s) {
        // A transport failure shows its error before hiding the indicator, the reverse of the
        // order on the success path.
        presenter.view.showError(s);
        presenter.view.hideLoading();
    }

}
