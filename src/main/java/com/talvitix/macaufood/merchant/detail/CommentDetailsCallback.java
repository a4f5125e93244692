/*
 * Receives the outcome of a comment-details fetch and forwards it to showCommentDetails or
 * showCommentDetailsError on its EvaluatePresenterImpl's view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

class CommentDetailsCallback implements APIConvector.CallBack<EvaluateResponse>{
    final EvaluatePresenterImpl presenter;
    CommentDetailsCallback (EvaluatePresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(EvaluateResponse obj) {
        // LikeCallback uses the same EvaluateResponse type; the callback, not the type, picks the
        // view method.
        presenter.view.showCommentDetails(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showCommentDetailsError(msg);
    }
}
