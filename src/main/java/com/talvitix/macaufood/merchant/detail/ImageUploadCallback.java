/*
 * Receives the outcome of an image upload and passes the response to showImageUploadResult or the
 * message to showImageUploadError on its CommentPresenterImpl's view.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.ImageUploadResponse;

/**
 * Built afresh by CommentPresenterImpl.uploadImage for each upload.
 */
class ImageUploadCallback implements APIConvector.CallBack<ImageUploadResponse> {
    final CommentPresenterImpl presenter;
    ImageUploadCallback( CommentPresenterImpl presenter){
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(ImageUploadResponse obj) {
        presenter.view.showImageUploadResult(obj);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showImageUploadError(msg);
    }
}
