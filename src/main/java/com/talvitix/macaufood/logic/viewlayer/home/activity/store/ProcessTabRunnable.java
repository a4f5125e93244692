/*
 * Runnable that calls bindMerchantInfo on the store activity when run, so posting it defers that
 * binding step.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

class ProcessTabRunnable implements Runnable {
  final StoreViewPagerTabActivity activity;

  ProcessTabRunnable(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.bindMerchantInfo();
  }
}
