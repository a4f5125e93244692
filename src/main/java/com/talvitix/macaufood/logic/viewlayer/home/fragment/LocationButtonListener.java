/*
 * Click listener, created with the home fragment's view binder, that forwards each debounced click
 * on the location control to the fragment's locationOnClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationButtonListener extends DebouncingOnClickListener {

    final HomeFragment$$ViewBinder binder;
    final HomeFragment fragment;

    LocationButtonListener(HomeFragment$$ViewBinder homeFragment$$ViewBinder, HomeFragment homeFragment) {
        binder = homeFragment$$ViewBinder;
        fragment = homeFragment;
    }

    @Override
    public void doClick(View v) {
        // DebouncingOnClickListener drops rapid repeat clicks before it calls doClick.
        fragment.locationOnClick();
    }

}
