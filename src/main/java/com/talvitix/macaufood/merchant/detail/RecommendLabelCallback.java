/*
 * Receives the recommended-label reply for SearchLabelPresenterImpl and forwards the response to
 * showRecommendLabels or the message to showRecommendLabelsError on its view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

class RecommendLabelCallback implements APIConvector.CallBack<SearchLabelResponse>{
    final SearchLabelPresenterImpl presenter;
    RecommendLabelCallback(SearchLabelPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(SearchLabelResponse obj) {
        // The view is read from the presenter at the moment the reply arrives.
        presenter.view.showRecommendLabels(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showRecommendLabelsError(msg);
    }
}
