/*
 * Receives the outcome of an add-comment request and hands the response or the failure message to
 * the view of the CommentPresenterImpl that created it.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.CommentResponse;

class CommentCallback implements APIConvector.CallBack<CommentResponse> {
    final CommentPresenterImpl presenter;
    CommentCallback(CommentPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(CommentResponse obj) {
        presenter.view.showCommentResult(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showCommentError(msg);
    }
}
