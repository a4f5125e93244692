/*
 * Decides when RefundFragment's list may be pulled down to refresh, and starts that refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class RefundRefreshHandler implements  PtrHandler{
    final RefundFragment fragment;

    RefundRefreshHandler(RefundFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * A pull is allowed only when the first row is visible, the list cannot scroll further up, and
     * the library's default check on the content agrees; all three must hold.
     */
    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        boolean atTop = fragment.mFooterListView.getFirstVisiblePosition() == 0;
        return atTop && !fragment.mFooterListView.canScrollVertically(-1)
                && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    /**
     * Posting RefundRefreshTask runs the reload on the frame's message queue after this callback
     * returns.
     */
    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        frame.post(new RefundRefreshTask(this));
    }
}
