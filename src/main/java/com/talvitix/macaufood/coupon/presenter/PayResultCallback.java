/*
 * Turns the payment-result reply into view calls for PayResultPresenterImpl. The whole decoded
 * bean is logged as JSON before the result is checked for "1".
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.PayResultBean;
import com.orhanobut.logger.Logger;

class PayResultCallback implements APIConvector.CallBack<PayResultBean> {

    final PayResultPresenterImpl presenter;

    PayResultCallback(PayResultPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(PayResultBean entity) {

        // Hidden before the result is checked, so the indicator goes away on both outcomes.
        presenter.view.hideLoading();
        Logger.e("onSuccess:" + JsonUtil.toJson(entity));

        if ("1".equals(entity.getResult())) {
            presenter.view.showPayResult(entity);
        } else {
            String s = entity.getMessage();
            presenter.view.showError(s);
        }


    }

    @Override
    public void onFailure(String s) {
        // The failure is logged, then shown as an error, and only then is the indicator hidden.
        Logger.e("onFailure:" + s);
        presenter.view.showError(s);
        presenter.view.hideLoading();
    }

}
