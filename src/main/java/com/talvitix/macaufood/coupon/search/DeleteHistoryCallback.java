/*
 * Receives the outcome of a search-history delete request and passes either the response or the
 * failure message to the view of its SearchHistoryPresenterImpl.
 */
package com.talvitix.macaufood.coupon.search;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.group.DeleteSearchHistoryResponse;

class DeleteHistoryCallback implements APIConvector.CallBack<DeleteSearchHistoryResponse>{
    final SearchHistoryPresenterImpl presenter;
    DeleteHistoryCallback(SearchHistoryPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(DeleteSearchHistoryResponse obj) {
        presenter.view.showDeleteResult(obj);
    }

    @Override
    public void onFailure(String msg) {
        // Delete failures go to showDeleteError, kept apart from the other history error methods.
        presenter.view.showDeleteError(msg);
    }
}
