package com.talvitix.macaufood.logic.viewlayer.me.usercenter.mycomment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Loads the next page when the list is scrolled to its end. hasMore works as a one-shot gate
 * against repeat loads.
 */
class MyCommentLoadMoreListener extends RecyclerView.OnScrollListener {
    final MyCommentActivity activity;

    MyCommentLoadMoreListener(MyCommentActivity myCommentActivity) {
        activity = myCommentActivity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int i, int i2) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int findLastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

        // Load the next page once the last item is shown and a full page is already listed
        if (findLastCompletelyVisibleItemPosition + 1 == activity.adapter.getItemCount() &&
                activity.adapter.getItemCount() >= 10 && activity.hasMore) {
            // Cleared before loading so later scroll events cannot start a second load. This
            // listener never sets it back to true.
            activity.hasMore = false;
            activity.loadNextPage();
        }
    }
}
