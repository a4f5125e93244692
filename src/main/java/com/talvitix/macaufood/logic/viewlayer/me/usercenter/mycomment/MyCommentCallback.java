/*
 * Routes the reply of the my-comments request back to the presenter's view: a parsed
 * MyCommentResponse goes to showComments and a failure message goes to showError.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class MyCommentCallback implements APIConvector.CallBack<MyCommentResponse> {
    final MyCommentPresenter presenter;

    MyCommentCallback(MyCommentPresenter myCommentPresenter) {
        presenter = myCommentPresenter;
    }

    @Override
    public void onSuccess(MyCommentResponse myCommentResponse) {
        presenter.view.showComments(myCommentResponse);
    }

    @Override
    public void onFailure(String s) {
        presenter.view.showError(s);
    }
}
