/*
 * Forwards the footer's load-more event to the fragment's onCancel, which decides whether another
 * page is requested or the footer resets.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

class RestaurantListLoadMoreListener implements LoadMoreListener {
    final RestaurantListFragment fragment;

    RestaurantListLoadMoreListener(RestaurantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.onCancel();
    }
}
