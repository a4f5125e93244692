/*
 * Receives the recommended-tag reply for TagsPresenterImpl and passes just the list inside it to
 * showRecommendTags.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;

import java.util.List;

class RecommendTagsCallback implements APIConvector.CallBack<TagsResponses> {
    final TagsPresenterImpl presenter;
    RecommendTagsCallback(TagsPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(TagsResponses obj) {
        // Only the list reaches the view; a null response would throw here first.
        List<TagsResponses.TagsResponse> data = obj.getList();
        presenter.view.showRecommendTags(data);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }
}
