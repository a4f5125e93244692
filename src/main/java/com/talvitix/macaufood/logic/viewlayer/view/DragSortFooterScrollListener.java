/*
 * Scroll listener that shares footer state with its FooterDragSortListView. onScroll records the
 * last visible position in footerHeight, and onScrollStateChanged compares it with the adapter's
 * last index to start one load.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * Shows the footer and asks for more data when the drag-sort list is scrolled to its last item
 * (see FooterScrollListener).
 */
class DragSortFooterScrollListener implements AbsListView.OnScrollListener {
    final FooterDragSortListView listView;
    final LoadMoreListener loadMoreListener;

    DragSortFooterScrollListener(FooterDragSortListView listView, LoadMoreListener loadMoreListener) {
        this.listView = listView;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        int itemsLastIndex = listView.getAdapter().getCount() - 1;
        // footerHidden is the guard: set right after the request, it blocks further loads until
        // DragSortFooterHandler clears it again.
        if (!listView.footerHidden && listView.footerHeight == itemsLastIndex) {
            listView.footerView.setVisibility(View.VISIBLE);
            listView.footerView.setPadding(0, 0, 0, 0);
            loadMoreListener.onLoadMore();
            listView.footerHidden = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: with first visible 10 and 8 rows visible this stores 17, a position rather than
        // a height.
        listView.footerHeight = firstVisibleItem + visibleItemCount - 1;
    }
}
