/*
 * Receives the outcome of a history-label fetch and forwards the response or the failure message
 * to the view of its SearchLabelPresenterImpl.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

class HistoryLabelCallback implements APIConvector.CallBack<SearchLabelResponse>{
    final SearchLabelPresenterImpl presenter;
    HistoryLabelCallback (SearchLabelPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(SearchLabelResponse obj) {
        // showHistoryLabels gets the whole SearchLabelResponse, not an extracted list.
        presenter.view.showHistoryLabels(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showHistoryLabelsError(msg);
    }
}
