/*
 * Removes one chosen image when its clear button is tapped. It drops the path from the wrap view's
 * list and removes the thumbnail view, then reports the path to imageClearListener if one is set.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class ImageRemoveClickListener implements View.OnClickListener {
    final ImageChooseWrapView wrapView;
    final String path;
    final ImageChooseWrapView.ImageChooseView itemView;

    ImageRemoveClickListener(ImageChooseWrapView wrapView, String uri,
                                    ImageChooseWrapView.ImageChooseView imageView) {
        this.wrapView = wrapView;
        this.path = uri;
        this.itemView = imageView;
    }

    @Override
    public void onClick(View v) {
        // List.remove(Object) drops only the first equal path, so if the same path was added twice
        // one entry stays.
        wrapView.imageUris.remove(this.path);
        wrapView.removeView(itemView);
        if (wrapView.imageClearListener != null) {
            wrapView.imageClearListener.onImageRemoved(this.path);
        }
    }
}
