/*
 * Handles the list's load-more event for DragSortListViewFragment by reading the fragment's
 * adapter, callback and list state directly.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

/**
 * LoadMoreListener for pull-to-load-more. Outer ref: the containing Fragment.
 */
class DragSortLoadMoreHandler implements LoadMoreListener {

    final DragSortListViewFragment fragment;

    DragSortLoadMoreHandler(DragSortListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        // With ten or more rows, the stored callback's onCancel runs, if a callback is set; with
        // fewer rows, resetList runs. E.g. a count of 10 cancels and a count of 9 resets.
        if (10 <= fragment.adapter.getCount()) {
            if (fragment.callbackRef != null)
                ((DataRequestCallback) fragment.callbackRef.get()).onCancel();
        } else {
            fragment.resetList();
        }
    }
}
