/*
 * Forwards a tap on one image of a CommentImageWrapView to its imageClickListener, passing the
 * position fixed when this listener was built. The listener is read at click time, and a null one
 * makes the tap do nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class CommentImageClickListener implements View.OnClickListener {
    final CommentImageWrapView wrapView;
    final int position;

    CommentImageClickListener(CommentImageWrapView wrapView, int position) {
        this.wrapView = wrapView;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (wrapView.imageClickListener != null) {
            wrapView.imageClickListener.onImageClick(position);
        }
    }
}
