/*
 * Forwards a click on the coupon detail reload control to GourmetCouponDetailActivityNew.reload,
 * via ButterKnife's DebouncingOnClickListener so repeated quick taps trigger one reload.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GourmetCouponReloadClickListener extends DebouncingOnClickListener {
  final GourmetCouponDetailActivityNew$$ViewBinder binder;

  final GourmetCouponDetailActivityNew activity;

  GourmetCouponReloadClickListener(GourmetCouponDetailActivityNew$$ViewBinder binder,
      GourmetCouponDetailActivityNew activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.reload();
  }
}
