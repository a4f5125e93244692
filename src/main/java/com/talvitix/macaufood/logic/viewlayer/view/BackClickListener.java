/*
 * Click listener that forwards a click on the back control to the fragment's iv_backClick(). The
 * ButterKnife base class drops rapid repeat clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final pullToRefreshAndLoadAtBottomListFragment$$ViewBinder binder;
    final pullToRefreshAndLoadAtBottomListFragment fragment;

    BackClickListener(pullToRefreshAndLoadAtBottomListFragment$$ViewBinder binder, pullToRefreshAndLoadAtBottomListFragment fragment) {
        super();
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
       fragment.iv_backClick();
    }
}
