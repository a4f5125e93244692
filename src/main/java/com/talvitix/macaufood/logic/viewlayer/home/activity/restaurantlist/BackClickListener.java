/*
 * A click listener that forwards a tap on the restaurant list's back control to the activity's
 * onBackClick; the Butter Knife debouncing base class calls doClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.restaurantlist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final RestaurantListActivity$$ViewBinder binder;
    final RestaurantListActivity activity;

    BackClickListener(RestaurantListActivity$$ViewBinder binder, RestaurantListActivity activity) {
        super();
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        // The binder field is stored but never read here; only the activity reference is used.
        activity.onBackClick();
    }
}
