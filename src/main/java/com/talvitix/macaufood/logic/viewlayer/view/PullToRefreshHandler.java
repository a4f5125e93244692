/*
 * Decides when the pull-to-refresh frame may start a refresh, and on start posts a delayed request
 * to the fragment's host.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PullToRefreshHandler implements PtrHandler {
    final pullToRefreshAndLoadAtBottomDragSortListFragment fragment;

    PullToRefreshHandler(pullToRefreshAndLoadAtBottomDragSortListFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        // All three checks must pass: the list's first visible row is position 0, the list cannot
        // scroll up any further, and the library's default pull-down check agrees.
        return ((fragment.lvStore.getFirstVisiblePosition() == 0) && (!fragment.lvStore.canScrollVertically(-1)) && (PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header)));
    }

    public void onRefreshBegin(PtrFrameLayout frame) {

        if (fragment.hostRef != null) {
            // The request fires 500 ms later on the UI thread; if hostRef is null, no request
            // is made.
            fragment.ptrFrame.postDelayed(new RefreshDelayRunnable(this), 500);
        }
    }

}
