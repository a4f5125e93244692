/*
 * Reports an exchange reply to ExchangePresenterImpl's view. A "1" result shows the exchange bean,
 * and any other result sends its message to showExchangeError.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.ExchangeBean;

class ExchangeCallback implements APIConvector.CallBack<ExchangeBean> {

    final ExchangePresenterImpl presenter;

    ExchangeCallback(ExchangePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ExchangeBean exchangeBean) {
        if ("1".equals(exchangeBean.getResult())) {
            presenter.view.showExchange(exchangeBean);
        }else {
            String s = exchangeBean.getMessage();
            presenter.view.showExchangeError(s);
        }
        // Here the indicator is hidden last, after the result or error has been shown.
        presenter.view.hideLoading();
    }

    @Override
    public void onFailure(String s) {
        // A transport failure takes the same showExchangeError path as a rejection from the
        // server.
        presenter.view.showExchangeError(s);
        presenter.view.hideLoading();
    }

}
