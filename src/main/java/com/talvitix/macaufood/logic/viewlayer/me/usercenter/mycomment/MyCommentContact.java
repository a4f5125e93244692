/*
 * Pairs a view contract, which receives the comment list or a failure message, with a presenter
 * contract that fetches it from request parameters.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import java.util.HashMap;

public interface MyCommentContact {
    interface View {
        void onGetMyCommentCallBackSuccess(MyCommentResponse response);

        void onGetMyCommentCallBackFailed(String message);
    }

    interface Presenter {
        void getMyComment(HashMap<String, String> hashMap);
    }
}
