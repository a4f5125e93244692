/*
 * Receives the popular-label reply for SearchLabelPresenterImpl and forwards the response to
 * showPopularLabels or the message to showPopularLabelsError on its view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

class PopularLabelCallback implements APIConvector.CallBack<SearchLabelResponse>{
    final SearchLabelPresenterImpl presenter;
    PopularLabelCallback(SearchLabelPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(SearchLabelResponse obj) {
        // The view is read from the presenter when the reply arrives.
        presenter.view.showPopularLabels(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showPopularLabelsError(msg);
    }
}
