/*
 * Binding-side handler that sends a tap on a drag-sort list row to the fragment's OnListItemClick,
 * passing the tapped position.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.AdapterView;

class ListItemClickListener implements AdapterView.OnItemClickListener {
    final DragSortListViewFragment$$ViewBinder binder;
    final DragSortListViewFragment fragment;

    ListItemClickListener(DragSortListViewFragment$$ViewBinder binder, DragSortListViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Only the position is passed on; the view and row id are not forwarded.
        this.fragment.OnListItemClick(i);
    }
}
