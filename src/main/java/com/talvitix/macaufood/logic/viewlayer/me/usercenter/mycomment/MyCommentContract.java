/*
 * Pairs a presenter that loads comments from request parameters with a view that receives either
 * the parsed response or an error text.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import java.util.HashMap;

public interface MyCommentContract {
    interface Presenter {
        void loadComments(HashMap<String, String> params);
    }

    interface View2 {
        void showError(String errorMsg);

        void showComments(MyCommentResponse myCommentResponse);
    }
}
