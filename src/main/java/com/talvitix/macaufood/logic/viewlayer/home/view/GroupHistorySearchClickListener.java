/*
 * Forwards a tap on a history label to the GroupHistorySearchLabelWrapView's labelClickListener,
 * passing that label's keyword.
 */
package com.talvitix.macaufood.logic.viewlayer.home.view;

import android.view.View;

class GroupHistorySearchClickListener implements View.OnClickListener {
    final GroupHistorySearchLabelWrapView wrapView;
    final GroupHistorySearchLabelWrapView.WrapTextView textView;

    GroupHistorySearchClickListener(GroupHistorySearchLabelWrapView wrapView, GroupHistorySearchLabelWrapView.WrapTextView textView) {
        this.wrapView = wrapView;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time; with none set, the tap has no effect.
        if (wrapView.labelClickListener != null) {
            wrapView.labelClickListener.onHistoryLabelClick(textView.keyword);
        }
    }
}
