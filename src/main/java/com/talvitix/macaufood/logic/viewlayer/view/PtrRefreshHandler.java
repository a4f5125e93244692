/*
 * Pull-to-refresh handler for the fragment's lvStore list. A pull is allowed only when the list is
 * at its very top. Once a refresh starts, RefreshRunnable asks the fragment's DataRequestCallback
 * for data half a second later.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PtrRefreshHandler implements PtrHandler {
    final pullToRefreshAndLoadAtBottomListFragment fragment;

    PtrRefreshHandler(pullToRefreshAndLoadAtBottomListFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrframelayout, View content, View header) {
        // Both checks are needed because the first row can be visible while still partly scrolled
        // off the top.
        if (fragment.lvStore.getFirstVisiblePosition() == 0 && !fragment.lvStore.canScrollVertically(-1))
            return PtrDefaultHandler.checkContentCanBePulledDown(ptrframelayout, content, header);
        else
            return false;
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrframelayout) {
        // Without a contextRef there is no callback to ask, so no delayed request is posted.
        if (fragment.contextRef != null)
            fragment.ptrFrame.postDelayed(new RefreshRunnable(this), 500L);
    }
}
