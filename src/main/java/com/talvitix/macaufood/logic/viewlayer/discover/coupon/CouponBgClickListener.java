/*
 * Click listener built by the coupon main fragment binder. ButterKnife's debouncing base class
 * routes taps into doClick, which calls the fragment's background-image handler.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBgClickListener extends DebouncingOnClickListener {
    final CouponMainFragment$$ViewBinder binder;
    final CouponMainFragment fragment;

    CouponBgClickListener(CouponMainFragment$$ViewBinder binder, CouponMainFragment fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View view) {
        fragment.imgCouponBg_Click();
    }
}
