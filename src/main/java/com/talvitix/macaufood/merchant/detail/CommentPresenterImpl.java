/*
 * Sends image uploads, star-label loads and new comments to the singleton StoreRepository, each
 * wrapped with its own callback that reports to the view. The callbacks read the package-private
 * view field when replies come back.
 */
package com.talvitix.macaufood.merchant.detail;

import android.util.Log;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.home.CommentResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.ImageUploadResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;
import com.loopj.android.http.RequestParams;

public class CommentPresenterImpl implements CommentContract.CommentPresenter {
    /**
     * Log tag for the debug output in addComment.
     */
    private static final String TAG = "Commit";
    CommentContract.CommentView view;
    private StoreRepository repository;
    public CommentPresenterImpl(CommentContract.CommentView view){
        this.view = view;
        repository = StoreRepository.getInstance();
    }

    @Override
    public void uploadImage(RequestParams params) {
        // A new ImageUploadCallback is built for each call and paired with the response class the
        // reply is expected as.
        repository.imageUpload(params, new APIConvector<>(new ImageUploadCallback(this),ImageUploadResponse.class));
    }

    @Override
    public void loadStarLabel() {
        repository.getStarLabel(new APIConvector<>(new StarLabelCallback(this),StarLabelResponse.class));
    }

    @Override
    public void addComment(RequestParams params) {
        // Writes the full request parameters to the debug log before sending.
        Log.d(TAG,params.toString());
        repository.addComment(params,new APIConvector<>(new CommentCallback(this),CommentResponse.class));
    }
}
