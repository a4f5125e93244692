package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

/**
 * Posted task that lays the store header and tabs out at scroll position 0.
 */
class ReloadPageRunnable implements Runnable {
  final StoreViewPagerTabActivity activity;

  ReloadPageRunnable(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.applyParallax(0,false);
  }
}
