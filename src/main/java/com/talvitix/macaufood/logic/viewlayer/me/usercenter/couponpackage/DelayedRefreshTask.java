/*
 * Runnable that switches the package activity's refresh indicator on, then starts loading through
 * getData.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

class DelayedRefreshTask implements Runnable {
  final MyCouponPackageActivity activity;

  DelayedRefreshTask(MyCouponPackageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mRefreshLayout.setRefreshing(true);
    activity.getData();
  }
}
