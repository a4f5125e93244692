/*
 * Debounced click handler that the AMapFragment view binder attaches. Each click it accepts is
 * passed to the fragment's onSearchNearbyClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchNearbyClickListener extends DebouncingOnClickListener {
    final AMapFragment$$ViewBinder binder;
    final AMapFragment fragment;

    SearchNearbyClickListener(AMapFragment$$ViewBinder binder, AMapFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.onSearchNearbyClick();
    }
}
