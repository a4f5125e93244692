/*
 * Requests comments through the repository from StoreRepository.getInstance(), passing the
 * caller's parameters and an APIConvector that parses replies as MyCommentResponse;
 * MyCommentCallback then hands the result or error to the view.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

import java.util.HashMap;

public class MyCommentPresenter implements MyCommentContract.Presenter {
    /**
     * Package-visible so that MyCommentCallback can reach the view.
     */
    MyCommentContract.View2 view;
    private StoreRepository repository;

    public MyCommentPresenter(MyCommentContract.View2 commentList) {
        this.view = commentList;
        this.repository = StoreRepository.getInstance();
    }

    @Override
    public void loadComments(HashMap<String, String> params) {
        repository.getMyComment(params,
                new APIConvector<MyCommentResponse>(new MyCommentCallback(this), MyCommentResponse.class));
    }
}
