/*
 * Picasso callback for one thumbnail. It shows the clear button only after the image loads
 * successfully; on error the button's visibility is left as it was.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

import com.squareup.picasso.Callback;

class PictureLoadCallback implements Callback {
    final ImageChooseWrapView.ImageChooseView itemView;

    PictureLoadCallback(ImageChooseWrapView.ImageChooseView itemView) {
        this.itemView = itemView;
    }

    @Override
    public void onSuccess() {
        itemView.clearButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {

    }
}
