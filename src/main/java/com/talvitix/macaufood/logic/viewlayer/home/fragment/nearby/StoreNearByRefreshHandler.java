/*
 * Decides when the nearby store list may be pulled to refresh and schedules the reload once a pull
 * begins.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class StoreNearByRefreshHandler implements PtrHandler {

    final StoreNearByListFragment fragment;

    StoreNearByRefreshHandler(StoreNearByListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(
            PtrFrameLayout frame, View content, View header) {

        // A pull is allowed only at the very top: first row visible, no room to scroll up, and the
        // library's default content check passing.
        return fragment.lvStore.getFirstVisiblePosition() == 0 &&
                !fragment.lvStore.canScrollVertically(-1) &&
                PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        // The reload is delayed by 2000 ms through the frame's message queue.
        fragment.ptrFrame.postDelayed(new ResetAndReloadRunnable(this), 2000);
    }

}
