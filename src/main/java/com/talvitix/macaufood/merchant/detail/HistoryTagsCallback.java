/*
 * Receives the history-tag reply for TagsPresenterImpl, unwraps its list and shows it; failures go
 * to the view's shared showError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;

import java.util.List;

class HistoryTagsCallback implements APIConvector.CallBack<TagsResponses> {
    final TagsPresenterImpl presenter;
    HistoryTagsCallback(TagsPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(TagsResponses obj) {
        // The view takes only the list; a null response would throw here before the view is
        // called.
        List<TagsResponses.TagsResponse> data = obj.getList();
        presenter.view.showHistoryTags(data);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }
}
