/*
 * Pairs a presenter that loads a page of comment details and likes a comment with a view that has
 * a result and an error method for each.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

public interface EvaluateContract {
    interface EvaluatePresenter{
        void loadCommentDetails(String type,String id,int index,int num,String lang_id);
        void likeComment(String commentId,String custId);
    }
    interface EvaluateView{
        void showCommentDetails(EvaluateResponse response);
        void showLikeResult(EvaluateResponse response);
        void showCommentDetailsError(String msg);
        void showLikeError(String msg);
    }
}
