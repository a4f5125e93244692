/*
 * Sends a long press on a drag-sort list row to the fragment's OnListItemLongClick with the row
 * position, and returns the fragment's answer.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.AdapterView;

class ListItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final DragSortListViewFragment$$ViewBinder binder;
    final DragSortListViewFragment fragment;

    ListItemLongClickListener(DragSortListViewFragment$$ViewBinder binder, DragSortListViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The fragment's boolean decides whether Android treats the long press as consumed; false
        // leaves it unconsumed.
        return this.fragment.OnListItemLongClick(i);
    }
}
