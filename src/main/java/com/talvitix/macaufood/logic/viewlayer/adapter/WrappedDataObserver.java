package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * Passes the wrapped adapter's changes on to its LoadMoreAdapter. The wrapped items come first,
 * so their positions are the same in both.
 */
class WrappedDataObserver extends RecyclerView.AdapterDataObserver {
    final LoadMoreAdapter owner;

    WrappedDataObserver(LoadMoreAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged() {
        owner.notifyDataSetChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        owner.notifyItemRangeChanged(positionStart, itemCount);
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        owner.notifyItemRangeInserted(positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        owner.notifyItemRangeRemoved(positionStart, itemCount);
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        owner.notifyDataSetChanged();
    }
}
