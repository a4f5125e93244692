/*
 * Runnable that switches the package activity's refresh indicator on before calling getData,
 * following the same steps as DelayedRefreshTask.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

class InitialRefreshTask implements Runnable {
  final MyCouponPackageActivity activity;

  InitialRefreshTask(MyCouponPackageActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mRefreshLayout.setRefreshing(true);
    activity.getData();
  }
}
