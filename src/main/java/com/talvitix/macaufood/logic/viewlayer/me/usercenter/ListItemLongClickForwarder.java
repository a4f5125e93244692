/*
 * Handles long presses on drag-sort list rows. While the fragment is sorting it leaves the event
 * alone; otherwise it tells the callback to deselect that position.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

class ListItemLongClickForwarder implements AdapterView.OnItemLongClickListener {
    final DragSortListViewFragment fragment;

    ListItemLongClickForwarder(DragSortListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Returning false leaves the long press unconsumed, so during sorting it stays available
        // to other handling.
        if (this.fragment.sorting) {
            return false;
        } else {
            if (this.fragment.callbackRef != null) {
                ((ItemSelectionListener) this.fragment.callbackRef.get()).deselect(i);
            }
            // True marks the press as consumed, even when no callback reference is set.
            return true;
        }
    }
}
