/*
 * Watches scrolling of the home list. Each scroll hides or shows the main bar depending on
 * direction and records the last visible row. When scrolling stops on the last row, the fragment
 * reloads if the selected tab has more data and no load is running.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    /**
     * Set in onScrolled and read when the scroll settles. It requires the list to use a
     * LinearLayoutManager.
     */
    int lastVisiblePosition;
    final HomeFragment fragment;
    RecyclerScrollListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);

        // Example: with 20 items, the list must come to rest with row 19 visible, because 19 + 1
        // == 20.
        if (fragment.homeAdapter != null
                && newState == RecyclerView.SCROLL_STATE_IDLE
                && lastVisiblePosition + 1 == fragment.homeAdapter.getItemCount() && fragment.hasMoreForSelectedTab() && !fragment.loading) {
            // load more data.
            fragment.reload();
        }
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy); // invisible means scrollto down.
        // A positive dy means the user scrolled down and the bar is hidden. A dy of 0 falls into
        // the else branch and shows the bar.
        if(dy > 0) {
            fragment.setMainBarVisible(false);
        } else {
            fragment.setMainBarVisible(true);
        }
        //get last visible item's position
        lastVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
    }

}
