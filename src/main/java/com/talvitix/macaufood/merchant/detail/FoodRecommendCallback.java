/*
 * Receives the paged food-recommend reply requested by HomePresenterImpl.fetchFoodRecommend and
 * forwards it to the view's own showFoodRecommend or foodRecommendError methods.
 * FoodRecommendTabCallback instead reports through the tab-indexed methods.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

class FoodRecommendCallback implements APIConvector.CallBack<HomeTabsResponses> {
    final HomePresenterImpl presenter;

    FoodRecommendCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeTabsResponses response) {
        presenter.view.showFoodRecommend(response);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.foodRecommendError(error);
    }
}
