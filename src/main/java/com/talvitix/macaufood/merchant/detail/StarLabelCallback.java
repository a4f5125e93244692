/*
 * Receives the star-label reply for CommentPresenterImpl and forwards the response to
 * showStarLabels or the message to showStarLabelError on its view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;

class StarLabelCallback implements APIConvector.CallBack<StarLabelResponse> {
    final CommentPresenterImpl presenter;
    StarLabelCallback(CommentPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(StarLabelResponse obj) {
        // The response is passed on whole, with no check here.
        presenter.view.showStarLabels(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showStarLabelError(msg);
    }
}
