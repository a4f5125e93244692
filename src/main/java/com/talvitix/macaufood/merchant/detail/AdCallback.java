/*
 * Relays the outcome of the ad-list request started by HomePresenterImpl.loadAd to the home view:
 * a GetADResponse goes to showAd, and an error string goes to adError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

class AdCallback implements APIConvector.CallBack<GetADResponse> {
    /**
     * Only its package-private view field is used.
     */
    final HomePresenterImpl presenter;

    AdCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GetADResponse response) {
        presenter.view.showAd(response);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.adError(error);
    }
}
