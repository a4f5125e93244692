/*
 * Forwards debounced clicks on the feedback screen's back control to FeedBackFragment.OnBackClick;
 * Butter Knife's base class suppresses repeat taps that arrive in quick succession.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FeedBackBackClickListener extends DebouncingOnClickListener {
    final FeedBackFragment$$ViewBinder binder;
    final FeedBackFragment fragment;

    FeedBackBackClickListener(FeedBackFragment$$ViewBinder binder, FeedBackFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        fragment.OnBackClick();
    }
}
