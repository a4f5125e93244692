/*
 * Drives paging. On each scroll it checks whether the last row is on screen, and asks the activity
 * for the next page when the list has at least ten rows and hasMore is set.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.orhanobut.logger.Logger;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener{


    final SearchGroupResultActivity activity;
     LoadMoreScrollListener(  SearchGroupResultActivity activity) {
         this.activity = activity;
    }
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The cast requires the list to use a LinearLayoutManager or a subclass of it.
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        //获得最后一项的位置，而这个位置是从0开始，那么，总的数量应该加1
        if (lastVisibleItemPosition + 1 == activity.wrapperAdapter.getItemCount()) {
            //如果不空并且是大于最小一页的
            if (activity.wrapperAdapter.getItemCount() >= 10&&activity.hasMore) {
                // Cleared before loading so that scroll events during the request cannot start
                // duplicate loads. For example, with 10 rows and position 9 visible, 9+1 == 10, so
                // one load starts.
                activity.hasMore = false;

                activity.loadData(false);
            }
        }
        Logger.e("lastVisibleItemPosition:"+lastVisibleItemPosition+",itemCount:"+activity.wrapperAdapter.getItemCount());
    }
}
