/*
 * Puts MyAddressActivity into the refreshing state and then runs its onRefresh, so a reload
 * started in code shows the indicator too.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

class ReloadRunnable implements Runnable {
  final MyAddressActivity activity;

  ReloadRunnable(MyAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mRefreshLayout.setRefreshing(true);
    activity.onRefresh();
  }
}
