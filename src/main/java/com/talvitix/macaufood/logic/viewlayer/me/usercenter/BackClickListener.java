/*
 * Forwards clicks on a SetAndHelpFragment view to the fragment's onBackClick. Butter Knife's
 * debouncing base class filters out rapid repeat clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final SetAndHelpFragment$$ViewBinder binder;
    final SetAndHelpFragment fragment;

    BackClickListener(SetAndHelpFragment$$ViewBinder binder, SetAndHelpFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        this.fragment.onBackClick();
    }
}
