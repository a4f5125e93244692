/*
 * Receives the hot-tag reply for TagsPresenterImpl and passes just the list inside it to
 * showHotTags.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;

import java.util.List;

class HotTagsCallback implements APIConvector.CallBack<TagsResponses> {
    final TagsPresenterImpl presenter;
    HotTagsCallback(TagsPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(TagsResponses obj) {
        List<TagsResponses.TagsResponse> data = obj.getList();
        presenter.view.showHotTags(data);
    }

    @Override
    public void onFailure(String msg) {
        // The same showError receives failures from all five TagsPresenterImpl callbacks, so the
        // message is the only clue to which request failed.
        presenter.view.showError(msg);
    }
}
