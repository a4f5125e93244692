/*
 * Receives merchant info for a MerchantInfoPresenter and hands the response to showMerchantInfo or
 * the failure message to showError on its view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;

class MerchantInfoCallback implements APIConvector.CallBack<MerchantInfoResponse> {
    final MerchantInfoPresenter presenter;
    MerchantInfoCallback (MerchantInfoPresenter presenter){
        // Explicit call to Object's constructor; it does nothing beyond the implicit one.
        super();
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(MerchantInfoResponse obj) {
        presenter.view.showMerchantInfo(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }
}
