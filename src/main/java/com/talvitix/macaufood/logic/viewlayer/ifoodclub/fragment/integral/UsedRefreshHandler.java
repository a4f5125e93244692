package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Decides when UsedCouponsFragment's list may be pulled to refresh, and starts the reload.
 */
class UsedRefreshHandler implements PtrHandler {
    final UsedCouponsFragment fragment;

    UsedRefreshHandler(UsedCouponsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        boolean atTop = fragment.mFooterListView.getFirstVisiblePosition() == 0;
        return atTop && !fragment.mFooterListView.canScrollVertically(-1)
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        frame.post(new UsedRefreshTask(this));
    }
}
