/*
 * Debounced Butter Knife binding that sends back clicks on the coupon or favourites screen to the
 * activity's lowercase onBackClick, not to OnBackClick.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponOrFavourBackClickListener extends DebouncingOnClickListener {
    final MyCouponOrFavourActivity$$ViewBinder binder;
    final MyCouponOrFavourActivity activity;

    MyCouponOrFavourBackClickListener(MyCouponOrFavourActivity$$ViewBinder binder, MyCouponOrFavourActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onBackClick();
    }
}
