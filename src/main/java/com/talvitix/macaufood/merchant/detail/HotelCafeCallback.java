/*
 * Receives the paged hotel/cafe reply requested by HomePresenterImpl.fetchHotelCafe and forwards
 * it to the view's own showHotelCafe or hotelCafeError, not the tab-indexed methods.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

class HotelCafeCallback implements APIConvector.CallBack<HomeTabsResponses> {
    final HomePresenterImpl presenter;

    HotelCafeCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeTabsResponses response) {
        presenter.view.showHotelCafe(response);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.hotelCafeError(error);
    }
}
