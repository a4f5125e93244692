package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.Intent;

import com.talvitix.macaufood.logic.datalayer.response.home.EvaluateResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.SliderPhotoViewActivity;
import com.talvitix.macaufood.logic.viewlayer.home.view.CommentImageWrapView;

import java.io.Serializable;
import java.util.List;

/**
 * A photo of a comment: opens the photo viewer on that comment's photos at the one tapped.
 */
class ImageClickListener implements CommentImageWrapView.OnImageClickListener {
    final StoreSubScrollViewFragment fragment;
    final List<EvaluateResponse.CommentImage> images;

    ImageClickListener(StoreSubScrollViewFragment fragment, List<EvaluateResponse.CommentImage> images) {
        this.fragment = fragment;
        this.images = images;
    }

    @Override
    public void onImageClick(int index) {
        Intent intent = new Intent(fragment.getActivity(), SliderPhotoViewActivity.class);
        // Type 1 is the viewer's comment-photo mode; it reads the list from "intro".
        intent.putExtra("intro", (Serializable) images);
        intent.putExtra("position", index);
        intent.putExtra("type", 1);
        fragment.startActivity(intent);
    }
}
