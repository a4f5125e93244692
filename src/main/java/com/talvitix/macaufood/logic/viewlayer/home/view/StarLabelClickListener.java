/*
 * Toggles a star label's selected state on each tap. applySelection updates both the flag that
 * getLabelIds reads and the label's background, colour and padding.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class StarLabelClickListener implements View.OnClickListener {
    final StarLabelWrapView wrapView;
    final StarLabelWrapView.WrapTextView textView;

    StarLabelClickListener(StarLabelWrapView wrapView, StarLabelWrapView.WrapTextView textView) {
        this.wrapView = wrapView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        if (textView.selected) {
            textView.applySelection(false);
        } else {
            textView.applySelection(true);
        }
    }
}
