/*
 * Forwards a tap on a search label to the owning CommonSearchLabelWrapView's labelClickListener,
 * passing the label held by that label's text view.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class CommonSearchLabelClickListener implements View.OnClickListener {
    final CommonSearchLabelWrapView wrapView;
    final CommonSearchLabelWrapView.WrapTextView textView;

    CommonSearchLabelClickListener(CommonSearchLabelWrapView wrapView, CommonSearchLabelWrapView.WrapTextView textView) {
        this.wrapView = wrapView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The listener is read on each tap, so one set after the labels were built is still used;
        // when none is set the tap is ignored.
        if (wrapView.labelClickListener != null) {
            wrapView.labelClickListener.onLabelClick(textView.label);
        }
    }
}
