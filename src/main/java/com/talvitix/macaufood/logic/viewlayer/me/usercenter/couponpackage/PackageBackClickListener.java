/*
 * Back-button handler for the coupon package screen. DebouncingOnClickListener drops rapid repeat
 * taps and passes the accepted one to doClick, which calls the activity's onBackClick.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PackageBackClickListener extends DebouncingOnClickListener {
  final MyCouponPackageActivity$$ViewBinder binder;
  final MyCouponPackageActivity activity;

  PackageBackClickListener(MyCouponPackageActivity$$ViewBinder binder, MyCouponPackageActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
