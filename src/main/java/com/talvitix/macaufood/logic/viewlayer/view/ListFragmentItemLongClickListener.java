/*
 * Bridges long presses on a list's items to the fragment's OnListItemLongClick, holding the
 * fragment and the view binder that creates it. Only the position reaches the fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

class ListFragmentItemLongClickListener implements android.widget.AdapterView.OnItemLongClickListener
{
    final pullToRefreshAndLoadAtBottomListFragment$$ViewBinder binder;
    final pullToRefreshAndLoadAtBottomListFragment                 fragment;

    ListFragmentItemLongClickListener(pullToRefreshAndLoadAtBottomListFragment$$ViewBinder viewBinder, pullToRefreshAndLoadAtBottomListFragment listFragment)
    {
        super();
        binder = viewBinder;
        fragment = listFragment;
    }

    /**
     * Returns the fragment's result; true consumes the long press, so no normal item click follows
     * it.
     */
    public boolean onItemLongClick(AdapterView parent, View view, int position, long id)
    {
        // DragSortListViewFragment returns false here while sorting, so the press is not consumed.
        return fragment.OnListItemLongClick(position);
    }
}
