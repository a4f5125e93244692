/*
 * Forwards clicks on the back view to the fragment's isIVBackClick, which pops the back stack. The
 * debouncing base class filters repeated clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
    final OtherCouponFragment$$ViewBinder binder;
    final OtherCouponFragment target;

    BackClickListener(OtherCouponFragment$$ViewBinder binder, OtherCouponFragment target) {
        this.binder = binder;
        this.target = target;
    }

    @Override
    public void doClick(View v) {
        target.isIVBackClick();
    }
}
