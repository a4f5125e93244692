/*
 * Bridges a list's item clicks to pullToRefreshAndLoadAtBottomListFragment.OnListItemClick,
 * holding the fragment and the view binder that creates this listener.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

/**
 * Passes only the clicked position on to fragment.OnListItemClick; parent, view and id are
 * ignored.
 */
class ListFragmentItemClickListener implements android.widget.AdapterView.OnItemClickListener
{
    final pullToRefreshAndLoadAtBottomListFragment$$ViewBinder binder;
    final pullToRefreshAndLoadAtBottomListFragment                 fragment;

    ListFragmentItemClickListener(pullToRefreshAndLoadAtBottomListFragment$$ViewBinder viewBinder, pullToRefreshAndLoadAtBottomListFragment listFragment)
    {
        super();
        binder = viewBinder;
        fragment = listFragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The position is passed on unchanged, so on a ListView with header views it counts those
        // headers too.
        fragment.OnListItemClick(position);
    }
}
