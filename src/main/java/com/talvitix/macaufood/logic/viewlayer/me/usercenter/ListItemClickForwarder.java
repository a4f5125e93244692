/*
 * Passes the position of a tapped row in the drag-sort list to the ItemSelectionListener held by
 * the fragment's callback reference.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

class ListItemClickForwarder implements AdapterView.OnItemClickListener {
    final DragSortListViewFragment fragment;

    ListItemClickForwarder(DragSortListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // With no callback reference set, taps are ignored; otherwise the adapter position i goes
        // to select unchanged.
        if (this.fragment.callbackRef != null) {
            ((ItemSelectionListener) this.fragment.callbackRef.get()).select(i);
        }
    }
}
