/*
 * Handles a load-more request by checking how many items the fragment's adapter holds and choosing
 * between the host and the fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

class LoadMoreHandler implements LoadMoreListener
{
    final pullToRefreshAndLoadAtBottomDragSortListFragment fragment;

    LoadMoreHandler(pullToRefreshAndLoadAtBottomDragSortListFragment fragment)
    {
        super();
        this.fragment = fragment;
    }

    public void onLoadMore()
    {
        // With 10 or more items, the host's onCancel runs. With 7 items, the fragment's resetList
        // runs.
        if (10 <= fragment.adapter.getCount())
        {
            if (fragment.hostRef != null)
            {
                ((DataRequestCallback)fragment.hostRef.get()).onCancel();
            }
        }
        else
        {
            fragment.resetList();
        }
    }
}
