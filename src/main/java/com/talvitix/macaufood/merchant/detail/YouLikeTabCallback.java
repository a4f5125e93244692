/*
 * Receives the unpaged you-like reply from HomePresenterImpl.loadYouLike and reports it to the
 * view as tab 0 through showTab or showTabError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

class YouLikeTabCallback implements APIConvector.CallBack<HomeTabsResponses> {
    final HomePresenterImpl presenter;

    YouLikeTabCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeTabsResponses response) {
        // The 0 matches case 0 of loadTab, so the view gets back the index the caller used.
        presenter.view.showTab(response, 0);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showTabError(error, 0);
    }
}
