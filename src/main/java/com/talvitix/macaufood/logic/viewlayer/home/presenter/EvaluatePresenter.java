/*
 * Loads the paged comments for a cafe and sends comment likes. Both methods use the shared
 * repository and forward results to the view; the like reply is parsed as EvaluateResponse as
 * well. Note the view method names differ in word order between the two calls.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;

import java.util.HashMap;

public class EvaluatePresenter implements EvaluateContact.Presenter {
    private EvaluateContact.View mView;
    private StoreRepository mStoreRepository;
    String TAG = EvaluatePresenter.class.getName();

    public EvaluatePresenter(EvaluateContact.View mView) {
        this.mView = mView;
        this.mStoreRepository = StoreRepository.getInstance();
    }

    @Override
    public void getCommentDetails(String cust_id, String cafe_id, int currentPage, int pageSize, String comment_label_id) {
        // The arguments are passed in positions; custId, cafeId and commentLabelId are all
        // Strings, so swapping them still compiles but sends the wrong values.
        mStoreRepository.getCommentDetails(cust_id, cafe_id, currentPage, pageSize, comment_label_id, new APIConvector<EvaluateResponse>(new APIConvector.CallBack<EvaluateResponse>() {
            @Override
            public void onSuccess(EvaluateResponse response) {
                mView.onCommentDetailsCallBackSuccess(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onCommentDetailsCallBackFailed(error);
            }
        }, EvaluateResponse.class));
    }

    @Override
    public void commentLike(String commentId, String custId) {
        // A fresh map with the keys "comment_id" and "cust_id"; null values are not checked before
        // sending.
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("comment_id", commentId);
        requestParams.put("cust_id", custId);
        mStoreRepository.commentLike(requestParams, new APIConvector<EvaluateResponse>(new APIConvector.CallBack<EvaluateResponse>() {
            @Override
            public void onSuccess(EvaluateResponse response) {
                mView.onCommentLikeSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onCommentLikeFailedCallBack(error);
            }
        }, EvaluateResponse.class));
    }
}
