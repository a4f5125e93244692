/*
 * Click listener built by the coupon-use view binder. ButterKnife's debouncing base class routes
 * taps into doClick, which forwards them to the activity's coupon-info row handler.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponInfoClickListener extends DebouncingOnClickListener {

    final CouponUseActivity$$ViewBinder binder;
    final CouponUseActivity activity;

    CouponInfoClickListener(CouponUseActivity$$ViewBinder binder, CouponUseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.rlCouponInfo_Click();
    }
}
