/*
 * Click listener built by the coupon-use view binder. ButterKnife's debouncing base class routes
 * taps into doClick, which forwards them to the activity's back handler.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBackClickListener extends DebouncingOnClickListener {
    final CouponUseActivity$$ViewBinder binder;
    final CouponUseActivity activity;

    CouponBackClickListener(CouponUseActivity$$ViewBinder binder, CouponUseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ivBack_Click();
    }
}
