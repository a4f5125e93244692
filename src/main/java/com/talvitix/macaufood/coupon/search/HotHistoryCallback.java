/*
 * Receives the outcome of a hot search-history fetch and forwards the response to showHotHistory
 * or the failure message to showHotHistoryError on its presenter's view.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;

class HotHistoryCallback implements APIConvector.CallBack<HotSearchHistoryResponse>{
    final SearchHistoryPresenterImpl presenter;
    HotHistoryCallback(SearchHistoryPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(HotSearchHistoryResponse obj) {
        // The view is read from the presenter when the reply arrives.
        presenter.view.showHotHistory(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showHotHistoryError(msg);
    }
}
