package com.talvitix.macaufood.logic.viewlayer.view;

import com.mobeta.android.dslv.DragSortListView;

/**
 * Drop handler for the drag-sort list: it reorders adapter, then passes the same from and to on
 * to lvStore.moveCheckState.
 */
class DragSortListener implements DragSortListView.DropListener
{
    final pullToRefreshAndLoadAtBottomDragSortListFragment fragment;

    DragSortListener(pullToRefreshAndLoadAtBottomDragSortListFragment dragsortlistfragment)
    {
        super();
        fragment = dragsortlistfragment;
    }

    // moves the dragged item from one position to another
    public void drop(int from, int to)
    {
        // Dropping an item on its own position touches neither the adapter nor the list.
        if (from != to)
        {
            Object item = fragment.adapter.getItem(from);
            fragment.adapter.remove(item);
            fragment.adapter.insert(item, to);
            fragment.lvStore.moveCheckState(from, to);
        }
    }
}
