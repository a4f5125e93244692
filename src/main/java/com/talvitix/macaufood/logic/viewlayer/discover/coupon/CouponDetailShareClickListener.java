/*
 * Debounced click listener that sends a tap to the coupon detail activity's ivShareClick method,
 * ignoring which view was clicked.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponDetailShareClickListener extends DebouncingOnClickListener {
  final CouponDetailActivity$$ViewBinder binder;
  final CouponDetailActivity activity;

  CouponDetailShareClickListener(CouponDetailActivity$$ViewBinder binder,
      CouponDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Rapid double taps are filtered out by the butterknife base class before this runs.
   */
  @Override public void doClick(View p0) {
    activity.ivShareClick();
  }
}
