/*
 * Receives the paged you-like reply requested by HomePresenterImpl.fetchYouLike and forwards it to
 * the view's own showYouLike or youLikeError, not the tab-indexed methods.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

class YouLikeCallback implements APIConvector.CallBack<HomeTabsResponses> {
    final HomePresenterImpl presenter;

    YouLikeCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeTabsResponses response) {
        presenter.view.showYouLike(response);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.youLikeError(error);
    }
}
