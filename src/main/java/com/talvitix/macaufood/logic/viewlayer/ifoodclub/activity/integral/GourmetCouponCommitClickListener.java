/*
 * Routes a click to GourmetCouponDetailActivityNew.commit; ButterKnife's DebouncingOnClickListener
 * drops rapid repeat taps, so a quick burst of taps does not call commit several times.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class GourmetCouponCommitClickListener extends DebouncingOnClickListener {
  final GourmetCouponDetailActivityNew$$ViewBinder binder;

  final GourmetCouponDetailActivityNew activity;

  GourmetCouponCommitClickListener(GourmetCouponDetailActivityNew$$ViewBinder binder,
      GourmetCouponDetailActivityNew activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.commit();
  }
}
