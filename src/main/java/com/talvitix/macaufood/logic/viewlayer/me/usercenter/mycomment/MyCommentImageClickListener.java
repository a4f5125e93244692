/*
 * Forwards a tap on one image of a MyCommentImageWrapView to that view's listener, with the
 * position fixed when this listener was made; a tap does nothing while no listener is set.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.view.View;

class MyCommentImageClickListener implements View.OnClickListener {
    final MyCommentImageWrapView imageWrapView;
    final int position;

    MyCommentImageClickListener(MyCommentImageWrapView myCommentImageWrapView, int i) {
        imageWrapView = myCommentImageWrapView;
        position = i;
    }

    @Override
    public void onClick(View view) {
        if (imageWrapView.listener != null) {
            imageWrapView.listener.onImageClick(position);
        }
    }
}
