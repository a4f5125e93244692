/*
 * Forwards a list item click to the fragment's OnListItemClick, passing only the position.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener
{
    /**
     * Stored but not read by this class.
     */
    final pullToRefreshAndLoadAtBottomDragSortListFragment$$ViewBinder binder;
    final pullToRefreshAndLoadAtBottomDragSortListFragment fragment;

    ListItemClickListener(pullToRefreshAndLoadAtBottomDragSortListFragment$$ViewBinder viewBinder, pullToRefreshAndLoadAtBottomDragSortListFragment dragsortlistfragment)
    {
        super();
        binder = viewBinder;
        fragment = dragsortlistfragment;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // The position counts any header views in the list, and the view and id arguments are
        // dropped.
        fragment.OnListItemClick(position);
    }
}
