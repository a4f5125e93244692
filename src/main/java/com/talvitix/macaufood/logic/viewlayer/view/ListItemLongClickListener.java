/*
 * Forwards a list item long press to the fragment's OnListItemLongClick and returns that method's
 * result.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

class ListItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener
{
    final pullToRefreshAndLoadAtBottomDragSortListFragment$$ViewBinder binder;
    final  pullToRefreshAndLoadAtBottomDragSortListFragment fragment;

    ListItemLongClickListener(pullToRefreshAndLoadAtBottomDragSortListFragment$$ViewBinder viewBinder, pullToRefreshAndLoadAtBottomDragSortListFragment dragsortlistfragment)
    {
        super();
        binder = viewBinder;
        fragment = dragsortlistfragment;
    }

    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {


        // The result is the handled flag. True consumes the long press, so the list does not also
        // deliver a click for it.
        return fragment.OnListItemLongClick(position);
    }
}
