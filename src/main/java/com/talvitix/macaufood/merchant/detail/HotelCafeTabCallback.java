/*
 * Receives the unpaged hotel/cafe reply from HomePresenterImpl.loadHotelCafe and reports it to the
 * view as tab 1 through showTab or showTabError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

class HotelCafeTabCallback implements APIConvector.CallBack<HomeTabsResponses> {
    final HomePresenterImpl presenter;

    HotelCafeTabCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeTabsResponses response) {
        // The 1 matches case 1 of loadTab, so the view gets back the index the caller used.
        presenter.view.showTab(response, 1);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showTabError(error, 1);
    }
}
