/*
 * Receives the unpaged food-recommend reply from HomePresenterImpl.loadFoodRecommend and reports
 * it to the view as tab 2 through showTab or showTabError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

class FoodRecommendTabCallback implements APIConvector.CallBack<HomeTabsResponses> {
    final HomePresenterImpl presenter;

    FoodRecommendTabCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeTabsResponses response) {
        // The 2 matches case 2 of loadTab, so the view gets back the same index the caller asked
        // for.
        presenter.view.showTab(response, 2);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.showTabError(error, 2);
    }
}
