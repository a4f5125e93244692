/*
 * Debounced ButterKnife click listener that forwards clicks on the food-category control to
 * CouponFragment.OnFoodCatClick, ignoring rapid repeat clicks.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodCatClickListener extends DebouncingOnClickListener {
    final CouponFragment$$ViewBinder binder;
    final CouponFragment fragment;

    FoodCatClickListener(CouponFragment$$ViewBinder binder, CouponFragment fragment) {this.binder = binder;this.fragment = fragment; }

    @Override
    public void doClick(View view) {
        fragment.OnFoodCatClick();
    }


}
