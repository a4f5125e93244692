/*
 * Loads comment details and sends likes through the singleton StoreRepository.
 * CommentDetailsCallback and LikeCallback deliver the replies to the package-private view field.
 * Both replies arrive as EvaluateResponse.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

import java.util.HashMap;

public class EvaluatePresenterImpl implements EvaluateContract.EvaluatePresenter{
    String tag = EvaluatePresenterImpl.class.getName();
    EvaluateContract.EvaluateView view;
    private StoreRepository repository;
    public EvaluatePresenterImpl(EvaluateContract.EvaluateView view){
        this.view = view;
        repository = StoreRepository.getInstance();
    }
    @Override
    public void loadCommentDetails(String type,String id,int index,int num,String lang_id) {
        // All five arguments pass to the repository unchanged; index and num are not checked here.
        repository.getCommentDetails(
                type, id, index, num, lang_id,
                new APIConvector<>(new CommentDetailsCallback(this), EvaluateResponse.class)
        );
    }

    @Override
    public void likeComment(String commentId,String custId) {
        // For example, commentId "7" and custId "42" yield {comment_id=7, cust_id=42}.
        HashMap <String,String> params = new HashMap<>();
        params.put("comment_id",commentId);
        params.put("cust_id",custId);
        repository.commentLike(params,
                new APIConvector<>(new LikeCallback(this),EvaluateResponse.class)
        );
    }
}
