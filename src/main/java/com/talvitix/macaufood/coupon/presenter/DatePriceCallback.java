/*
 * Turns the date-price reply into view calls for DatePricePresenterImpl. The indicator is hidden,
 * then a "1" result shows the prices and any other result shows the server message.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.DatePriceResponse;

class DatePriceCallback implements APIConvector.CallBack<DatePriceResponse> {

    final DatePricePresenterImpl presenter;

    DatePriceCallback(DatePricePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(DatePriceResponse resp) {
        presenter.view.hideLoading();

        // A null reply ends after hiding the indicator, so the view gets neither prices nor an
        // error.
        if (resp != null) {
            if ("1".equals(resp.getResult())) {

                presenter.view.showDatePrice(resp);
            }else {
                presenter.view.showError(resp.getMessage());

            }
        }
    }

    @Override
    public void onFailure(String s) {
        // Failure text from the transport layer is shown as is, after the indicator is hidden.
        presenter.view.hideLoading();
        presenter.view.showError(s);
    }

}
