/*
 * Debounced Butter Knife binding that sends back-button clicks on the coupon or favourites screen
 * to the activity's OnBackClick (capital O, a different method from onBackClick).
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MyCouponOrFavourBackButtonListener extends DebouncingOnClickListener {
    final MyCouponOrFavourActivity$$ViewBinder binder;
    final MyCouponOrFavourActivity activity;

    MyCouponOrFavourBackButtonListener(MyCouponOrFavourActivity$$ViewBinder binder, MyCouponOrFavourActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.OnBackClick();
    }
}
