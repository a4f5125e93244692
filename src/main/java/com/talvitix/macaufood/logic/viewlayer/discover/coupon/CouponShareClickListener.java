/*
 * Click listener built by the coupon-use view binder. ButterKnife's debouncing base class routes
 * taps into doClick, which forwards them to the activity's share-icon handler.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponShareClickListener extends DebouncingOnClickListener {

    final CouponUseActivity$$ViewBinder binder;
    final CouponUseActivity activity;

    CouponShareClickListener(CouponUseActivity$$ViewBinder binder, CouponUseActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.ivShare_Click();
    }
}
