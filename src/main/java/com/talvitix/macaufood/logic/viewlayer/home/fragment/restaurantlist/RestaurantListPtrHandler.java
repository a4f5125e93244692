/*
 * Lets a pull start only when the restaurant list sits at its top, meaning first row visible, no
 * room to scroll up, and the library's default check passing. When a pull begins, it posts a
 * reload of page 1 to the frame's queue instead of running it inside the callback.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RestaurantListPtrHandler implements PtrHandler {
    final RestaurantListFragment fragment;

    RestaurantListPtrHandler(RestaurantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return fragment.mFooterListView.getFirstVisiblePosition() == 0 && !fragment
                .mFooterListView.canScrollVertically(-1) && PtrDefaultHandler
                .checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        frame.post(new ReloadRunnable(this));
    }
}
