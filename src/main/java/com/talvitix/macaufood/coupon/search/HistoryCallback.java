/*
 * Receives the outcome of a search-history fetch and forwards the response to showHistory or the
 * failure message to showHistoryError on its presenter's view.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.group.GetSearchHistoryResponse;

class HistoryCallback implements APIConvector.CallBack<GetSearchHistoryResponse>{
    final SearchHistoryPresenterImpl presenter;
    HistoryCallback(SearchHistoryPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(GetSearchHistoryResponse obj) {
        // The response is handed on without any check here.
        presenter.view.showHistory(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showHistoryError(msg);
    }
}
