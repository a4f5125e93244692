package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the phone icon: sends taps to the store page's onPhoneCallClick, which
 * offers the store's numbers to call.
 */
class FooterLoadListener extends DebouncingOnClickListener {
    final StoreSubScrollViewFragment$$ViewBinder binder;
    final StoreSubScrollViewFragment fragment;

    FooterLoadListener(StoreSubScrollViewFragment$$ViewBinder binder, StoreSubScrollViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onPhoneCallClick();
    }
}
