/*
 * Pull-to-refresh handler for the can-use coupon list. A pull starts only when the first row
 * shows, the list cannot scroll further up and the library's own content check passes; a started
 * refresh posts a ResetRefreshTask to the frame, which requests the first page.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullRefreshHandler implements PtrHandler {
    final CanUseCouponsFragment fragment;

    PullRefreshHandler(CanUseCouponsFragment fragment) {this.fragment = fragment; }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return  fragment.mFooterListView.getFirstVisiblePosition() == 0 && !fragment.mFooterListView.canScrollVertically(-1) && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        frame.post(new ResetRefreshTask(this));
    }


}
