package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the send-comment button: sends taps to the store page's
 * onSendRecommendClick, which opens the comment form (or login).
 */
class RefreshHandler extends DebouncingOnClickListener {
    final StoreSubScrollViewFragment$$ViewBinder binder;
    final StoreSubScrollViewFragment fragment;

    RefreshHandler(StoreSubScrollViewFragment$$ViewBinder binder, StoreSubScrollViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSendRecommendClick();
    }
}
