package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced forwarder for the address icon: sends taps to the store page's OnLocationClick, which
 * opens navigation to the store.
 */
class InitialRefreshTask extends DebouncingOnClickListener {
    final StoreSubScrollViewFragment$$ViewBinder binder;
    final StoreSubScrollViewFragment fragment;

    InitialRefreshTask(StoreSubScrollViewFragment$$ViewBinder binder, StoreSubScrollViewFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.OnLocationClick();
    }
}
