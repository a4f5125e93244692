/*
 * Starts a list refresh on MyAddressActivity: it turns on the refresh indicator first, then calls
 * onRefresh directly.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

class RefreshRunnable implements Runnable {
  final MyAddressActivity activity;

  RefreshRunnable(MyAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.mRefreshLayout.setRefreshing(true);
    activity.onRefresh();
  }
}
