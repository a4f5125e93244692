/*
 * Shows every row of the wrapped adapter at the same position, and adds one footer row at index
 * equal to the wrapped count while a footer view is set. The footer has its own view type, its own
 * holder built around the fixed view, and no binding or stable id. Every other call is handed to
 * the wrapped adapter unchanged.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

/**
 * Wraps a list adapter and adds a "loading more" footer row after its items while a footer view
 * is set. Changes of the wrapped adapter are passed on, so callers keep notifying that one.
 */
public class LoadMoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The footer's view type. None of the wrapped adapter's own types may use this value, or their
     * rows would be built as footers.
     */
    private static final int TYPE_FOOTER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    private View footerView;

    public LoadMoreAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        adapter.registerAdapterDataObserver(new WrappedDataObserver(this));
    }

    public void addFooterView(View footer) {
        footerView = footer;
        // The footer always sits just past the last wrapped item, so with 10 items it is inserted
        // at position 10.
        notifyItemInserted(adapter.getItemCount());
    }

    public void removeFooterView() {
        // The guard keeps a second call from notifying the removal of a row that is no longer
        // there.
        if (footerView != null) {
            footerView = null;
            notifyItemRemoved(adapter.getItemCount());
        }
    }

    static boolean isFooter(LoadMoreAdapter owner, int position) {
        return owner.footerView != null && position == owner.adapter.getItemCount();
    }

    /**
     * This adapter adds no header row; only the footer spans the grid.
     */
    static boolean isHeader(LoadMoreAdapter owner, int position) {
        return false;
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount() + (footerView != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(this, position) ? TYPE_FOOTER : adapter.getItemViewType(position);
    }

    @Override
    public long getItemId(int position) {
        return isFooter(this, position) ? RecyclerView.NO_ID : adapter.getItemId(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            return new AdapterViewHolder(this, footerView);
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer holders show the fixed footer view and need no binding. All other holders are
        // bound by the wrapped adapter at the same position, since the footer comes after them.
        if (!(holder instanceof AdapterViewHolder)) {
            adapter.onBindViewHolder(holder, position);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridManager = (GridLayoutManager) manager;
            // This replaces any span lookup already set on the grid. It happens only when a
            // GridLayoutManager is present at attach time, so a layout manager set later gets no
            // lookup.
            gridManager.setSpanSizeLookup(new GridSpanSizeLookup(this, gridManager));
        }
        adapter.onAttachedToRecyclerView(recyclerView);
    }
}
