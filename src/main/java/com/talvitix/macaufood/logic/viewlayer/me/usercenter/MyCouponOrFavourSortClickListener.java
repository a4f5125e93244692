/*
 * Debounced Butter Knife binding for the sort control on the coupon or favourites screen; clicks
 * that pass the base class filter call the activity's OnSortClick.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponOrFavourSortClickListener extends DebouncingOnClickListener {
    final MyCouponOrFavourActivity$$ViewBinder binder;
    final MyCouponOrFavourActivity activity;

    MyCouponOrFavourSortClickListener(MyCouponOrFavourActivity$$ViewBinder binder, MyCouponOrFavourActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnSortClick();
    }
}
