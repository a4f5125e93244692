/*
 * Load-more listener. When the list asks for more data, it calls onCancel() on the
 * DataRequestCallback held in the fragment's contextRef. It does nothing while contextRef is null.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class CouponDataListener implements LoadMoreListener {
    final pullToRefreshAndLoadAtBottomListFragment fragment;

    CouponDataListener(pullToRefreshAndLoadAtBottomListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.contextRef != null)
            ((DataRequestCallback)fragment.contextRef.get()).onCancel();
    }
}
