/*
 * Pairs the comment presenter, which uploads an image, loads star labels and adds a comment, with
 * a view that has a success and an error method for each of those three requests. Uploads and
 * comments take loopj RequestParams.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.datalayer.response.home.CommentResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.ImageUploadResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.StarLabelResponse;
import com.loopj.android.http.RequestParams;

public interface CommentContract {
    interface CommentPresenter {
        void uploadImage(RequestParams params);
        void loadStarLabel();
        void addComment(RequestParams params);
    }
    interface CommentView {
        void showImageUploadResult (ImageUploadResponse response);
        void showStarLabels (StarLabelResponse response);
        void showCommentResult(CommentResponse response);

        void showStarLabelError(String msg);
        void showCommentError(String msg);
        void showImageUploadError(String msg);
    }
}
