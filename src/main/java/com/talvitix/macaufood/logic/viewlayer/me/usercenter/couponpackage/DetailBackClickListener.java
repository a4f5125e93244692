/*
 * Back-button handler for the coupon detail screen. DebouncingOnClickListener drops rapid repeat
 * taps and routes the accepted one to doClick, which calls the activity's onBackClick.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DetailBackClickListener extends DebouncingOnClickListener {
  final MyCouponDetailActivity$$ViewBinder binder;
  final MyCouponDetailActivity activity;

  DetailBackClickListener(MyCouponDetailActivity$$ViewBinder binder, MyCouponDetailActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
