package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

/**
 * 评论标签，点击事件
 */
class CommentLabelClickListener implements View.OnClickListener {
    final CommentLabelWrapView labelView;
    final CommentLabelWrapView.WrapTextView wrapTextView;


    CommentLabelClickListener(CommentLabelWrapView labelView, CommentLabelWrapView.WrapTextView wrapTextView) {
        this.labelView = labelView;
        this.wrapTextView = wrapTextView;
    }

    @Override
    public void onClick(View v) {
        // clearSelection runs before the toggle, so the toggle reads selected after that call. The
        // listener then gets the new state and the label's labelTotal.
        labelView.clearSelection();
        if (wrapTextView.selected) {
            wrapTextView.setSelected(false);
        } else {
            wrapTextView.setSelected(true);
        }
        if (labelView.labelClickListener != null){
            labelView.labelClickListener.onLabelClicked(wrapTextView.selected, wrapTextView.labelTotal);
        }
    }
}
