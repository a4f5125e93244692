/*
 * Click listener bound to the back button by NewActionListFragment$$ViewBinder. The debouncing
 * base class drops rapid repeat clicks and passes the rest to doClick, which calls the fragment's
 * OnBackClikc to finish the host activity.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final NewActionListFragment$$ViewBinder binder;
    final NewActionListFragment fragment;

    BackClickListener(NewActionListFragment$$ViewBinder NewActionListFragmentViewBinder, NewActionListFragment NewActionListFragment) {
        super();
        this.binder = NewActionListFragmentViewBinder;
        this.fragment = NewActionListFragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.OnBackClikc();
    }
}
