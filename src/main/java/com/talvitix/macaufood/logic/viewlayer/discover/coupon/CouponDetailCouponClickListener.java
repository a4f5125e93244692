/*
 * Debounced click listener that sends every accepted tap to the coupon detail activity's
 * btnCouponDetail_Click method.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponDetailCouponClickListener extends DebouncingOnClickListener {
  final CouponDetailActivity$$ViewBinder binder;
  final CouponDetailActivity activity;

  CouponDetailCouponClickListener(CouponDetailActivity$$ViewBinder binder,
      CouponDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The view argument is ignored, and the butterknife base class drops quick repeated taps before
   * this runs.
   */
  @Override public void doClick(View p0) {
    activity.btnCouponDetail_Click();
  }
}
