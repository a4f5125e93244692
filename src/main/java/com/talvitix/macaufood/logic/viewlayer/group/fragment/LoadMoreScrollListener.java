/*
 * Reacts to list scrolling. A downward scroll asks the fragment to hide the tabs and any other
 * scroll asks it to show them. Reaching the last row requests the next page.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    final GroupFragment target;

    LoadMoreScrollListener(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) {
            this.target.updateMainBarVisibility(false);
        } else {
            this.target.updateMainBarVisibility(true);
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        // The list is at the bottom when the last visible position is the final adapter item,
        // footer included; for example, 12 items plus the footer give count 13 and last position
        // 12.
        boolean atBottom = linearLayoutManager.findLastVisibleItemPosition() + 1 == this.target.loadMoreAdapter.getItemCount();
        if (atBottom && this.target.loadMoreAdapter.getItemCount() >= 10 && this.target.hasMoreData) {
            // Cleared before loading so that further scroll events don't request the same page
            // again.
            this.target.hasMoreData = false;
            this.target.loadData(false);
        }
    }
}
