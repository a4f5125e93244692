/*
 * Contract for the comment list: paged comment details and liking a comment, both answered with
 * EvaluateResponse or an error.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

public interface EvaluateContact {
    interface Presenter{
        /**
         * Paging is by currentPage and pageSize; commentLabelId selects a comment label.
         */
        void getCommentDetails(String custId, String cafeId, int currentPage, int pageSize, String commentLabelId);

        void commentLike(String commentId, String custId);
    }

    interface View{
        void onCommentDetailsCallBackSuccess(EvaluateResponse response);

        void onCommentDetailsCallBackFailed(String error);

        void onCommentLikeSuccessCallBack(EvaluateResponse response);

        void onCommentLikeFailedCallBack(String error);
    }
}
