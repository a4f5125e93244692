/*
 * Backs the comment-submission screen. getStarLabel loads the rating labels, addComment posts a
 * comment and imageUpload sends an image, each through the shared repository with an APIConvector
 * whose callback forwards to the matching view method. The presenter holds no upload or comment
 * state; combining the image result with the comment is left to the view.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import android.util.Log;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.home.CommentResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.ImageUploadResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;
import com.loopj.android.http.RequestParams;

public class EvaluateCommitPresenter implements EvaluateCommitContact.Presenter {
    private EvaluateCommitContact.View mView;
    private StoreRepository mRequest;

    /**
     * Fixed log tag used by addComment's debug output.
     */
    private static final String TAG = "Commit";

    public EvaluateCommitPresenter(EvaluateCommitContact.View view) {
        this.mView = view;
        this.mRequest = StoreRepository.getInstance();
    }

    @Override
    public void getStarLabel() {
        mRequest.getStarLabel(new APIConvector<StarLabelResponse>(new APIConvector.CallBack<StarLabelResponse>() {
            @Override
            public void onSuccess(StarLabelResponse response) {
                mView.onGetStarLabelSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onGetStarLabelFailedCallBack(error);
            }
        }, StarLabelResponse.class));
    }

    @Override
    public void addComment(RequestParams requestParams) {
        // Writes the entire parameter set to the debug log before sending, so whatever the caller
        // put in it appears in logcat.
        Log.d(TAG, requestParams.toString());
        mRequest.addComment(requestParams, new APIConvector<CommentResponse>(new APIConvector.CallBack<CommentResponse>() {
            @Override
            public void onSuccess(CommentResponse response) {
                mView.onAddCommentSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onAddCommentFailedCallBack(error);
            }
        }, CommentResponse.class));
    }

    @Override
    public void imageUpload(RequestParams requestParams) {
        // The caller's RequestParams goes through unchanged; the response is parsed as
        // ImageUploadResponse.
        mRequest.imageUpload(requestParams, new APIConvector<ImageUploadResponse>(new APIConvector.CallBack<ImageUploadResponse>() {
            @Override
            public void onSuccess(ImageUploadResponse response) {
                mView.onImageUploadSuccessCallBack(response);
            }

            @Override
            public void onFailure(String error) {
                mView.onImageUploadFailedCallBack(error);
            }
        }, ImageUploadResponse.class));
    }
}
