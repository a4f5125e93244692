/*
 * Contract for submitting an evaluation: star labels, adding a comment and uploading an image,
 * each with success and failure callbacks on the view.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.datalayer.response.home.CommentResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.ImageUploadResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;
import com.loopj.android.http.RequestParams;

public interface EvaluateCommitContact {
    interface Presenter{
        void getStarLabel();

        /**
         * Both submit calls take loopj RequestParams rather than a string map, since that type can
         * carry file parts as well as text fields.
         */
        void addComment(RequestParams requestParams);

        void imageUpload(RequestParams params);
    }

    interface View{
        void onGetStarLabelSuccessCallBack(StarLabelResponse response);

        void onGetStarLabelFailedCallBack(String error);

        void onAddCommentSuccessCallBack(CommentResponse response);

        void onAddCommentFailedCallBack(String error);

        void onImageUploadSuccessCallBack(ImageUploadResponse response);

        void onImageUploadFailedCallBack(String error);
    }
}
