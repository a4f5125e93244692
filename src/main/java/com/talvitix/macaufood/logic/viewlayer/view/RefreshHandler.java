/*
 * Pull-to-refresh callbacks for the coupon fragment. A pull is allowed only at the very top of the
 * list. An accepted refresh posts a ResetRefreshRunnable on the frame to run 100 ms later.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefreshHandler implements PtrHandler {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;
    RefreshHandler(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment=fragment;
    }
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // All three must hold: the first visible row is 0, the list cannot scroll further up (-1
        // means upward), and the library's default pull-down check passes.
        return fragment.mListView.getFirstVisiblePosition() == 0 && !fragment.mListView.canScrollVertically(-1) && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        fragment.ptrFrame.postDelayed(new ResetRefreshRunnable(this), 100);
    }

}
