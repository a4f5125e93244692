/*
 * Decides when DragSortListViewFragment's pull-to-refresh frame may start and, once it does,
 * schedules the refresh request through DelayedRequestRunnable.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * PtrHandler for pull-to-refresh. Outer ref: the containing Fragment.
 */
class FragmentPtrHandler implements PtrHandler {

    final DragSortListViewFragment fragment;

    FragmentPtrHandler(DragSortListViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout pullToRefreshLayout, View content, View header) {
        // A pull is allowed only when the list is scrolled to its very top, no load is running and
        // the library's default content check passes.
        return fragment.lvStore.getFirstVisiblePosition() == 0 &&
                !fragment.lvStore.canScrollVertically(-1) &&
                !fragment.loading &&
                PtrDefaultHandler.checkContentCanBePulledDown(pullToRefreshLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        // Without a callback nothing is posted; otherwise the request starts 500 ms later on the
        // frame's handler.
        if (fragment.callbackRef != null) {
            fragment.ptrFrame.postDelayed(new DelayedRequestRunnable(this), 500);
        }
    }
}
