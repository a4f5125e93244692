/*
 * Load-more hook for the list footer: when the footer asks for more rows, it calls onCancel on the
 * fragment's host, which NewActionListActivity uses to request the next page.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;
import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class FooterLoadListener implements LoadMoreListener {
    final NewActionListFragment fragment;

    FooterLoadListener(NewActionListFragment NewActionListFragment) {
        this.fragment = NewActionListFragment;
    }

    @Override
    public void onLoadMore() {
        // The reference is null once the fragment's view is destroyed, so nothing is requested
        // then.
        if (fragment.contextRef != null) {
            ((DataRequestCallback) fragment.contextRef.get()).onCancel();
        }
    }
}
