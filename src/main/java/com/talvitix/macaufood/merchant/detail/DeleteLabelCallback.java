/*
 * Receives the outcome of a label-history delete and passes the response to showDeleteResult or
 * the message to showDeleteError on its SearchLabelPresenterImpl's view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;

class DeleteLabelCallback implements APIConvector.CallBack<SearchLabelResponse>{
    final SearchLabelPresenterImpl presenter;
    DeleteLabelCallback(SearchLabelPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(SearchLabelResponse obj) {
        // The delete reply uses the same SearchLabelResponse type as the label fetches.
        presenter.view.showDeleteResult(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showDeleteError(msg);
    }
}
