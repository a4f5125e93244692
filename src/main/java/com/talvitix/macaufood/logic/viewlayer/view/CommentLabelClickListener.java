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
        // selected is read before clearSelection runs, so the toggle uses the state from before that call. The
        // listener then gets the new state and the label's labelTotal.
        boolean wasSelected = wrapTextView.selected;
        labelView.clearSelection();
        if (wasSelected) {
            wrapTextView.setSelected(false);
        } else {
            wrapTextView.setSelected(true);
        }
        if (labelView.labelClickListener != null){
            labelView.labelClickListener.onLabelClicked(wrapTextView.selected, wrapTextView.labelTotal);
        }
    }
}
