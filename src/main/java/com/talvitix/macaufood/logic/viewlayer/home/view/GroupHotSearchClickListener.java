/*
 * Forwards a tap on a hot-search label to the GroupHotSearchLabelWrapView's labelClickListener,
 * passing the entity held by that label view.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class GroupHotSearchClickListener implements View.OnClickListener {
    final GroupHotSearchLabelWrapView wrapView;
    final GroupHotSearchLabelWrapView.WrapTextView textView;

    GroupHotSearchClickListener(GroupHotSearchLabelWrapView wrapView, GroupHotSearchLabelWrapView.WrapTextView textView) {
        this.wrapView = wrapView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The listener is looked up on each tap, so a null listener simply ignores the tap.
        if (wrapView.labelClickListener != null) {
            wrapView.labelClickListener.onHotLabelClick(textView.entity);
        }
    }
}
