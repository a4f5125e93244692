/*
 * Receives recommended-item replies for TagsPresenterImpl; failures are sent to the view's
 * showError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;

/**
 * Built by TagsPresenterImpl.loadRecommendItems for each request.
 */
class RecommendItemCallback implements APIConvector.CallBack<StoreListResponse> {
    final TagsPresenterImpl presenter;
    RecommendItemCallback(TagsPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(StoreListResponse s) {

    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }
}
