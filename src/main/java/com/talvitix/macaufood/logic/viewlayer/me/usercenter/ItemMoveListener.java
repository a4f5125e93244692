/*
 * Applies a drag-and-drop reorder to the adapter of a DragSortListViewFragment. When the hosting
 * activity is MyCouponOrFavourActivity, it also reports the move there.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.mobeta.android.dslv.DragSortListView;

class ItemMoveListener implements DragSortListView.DropListener {
    final DragSortListViewFragment fragment;

    ItemMoveListener(DragSortListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void drop(int from, int to) {
        // Dropping an item where it started changes nothing and sends no report.
        if (from != to) {
            Object item = this.fragment.adapter.getItem(from);
            // Removing first shifts later items up, so inserting at to leaves the item at its
            // final index: for [A,B,C,D], from 1 to 3 gives [A,C,D,B].
            this.fragment.adapter.remove(item);
            this.fragment.adapter.insert(item, to);
            if (this.fragment.getActivity() instanceof MyCouponOrFavourActivity) {
                ((MyCouponOrFavourActivity) this.fragment.getActivity()).onSortMoved(from, to);
            }
        }
    }
}
