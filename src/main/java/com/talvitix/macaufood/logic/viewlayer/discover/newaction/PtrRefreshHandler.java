/*
 * Pull-to-refresh callbacks for the fragment's frame. A pull is allowed only when the list is at
 * its very top. A started refresh posts a RefreshRunnable that reloads through the host after 500
 * ms.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

class PtrRefreshHandler implements PtrHandler {
    final NewActionListFragment fragment;

    PtrRefreshHandler(NewActionListFragment NewActionListFragment) {
        this.fragment = NewActionListFragment;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
        // Checks that the first visible row is row 0, that the list cannot scroll further up
        // (direction -1), and the library's own pull-down test.
        return this.fragment.listNewAction.getFirstVisiblePosition() == 0 && !this.fragment.listNewAction.canScrollVertically(-1) && PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
        this.fragment.ptrFrame.postDelayed(new RefreshRunnable(this), 500);
    }
}
