/*
 * Posted by autoRefresh; resets the restaurant list to page 1 and makes the pull-to-refresh frame
 * start refreshing.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

class AutoRefreshRunnable implements Runnable {
    final RestaurantListFragment fragment;

    AutoRefreshRunnable(RestaurantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.mPfl.autoRefresh();
    }
}
