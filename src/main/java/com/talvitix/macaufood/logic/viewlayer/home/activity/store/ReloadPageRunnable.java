package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

/**
 * Posted task that sets the store activity back to page index 0.
 */
class ReloadPageRunnable implements Runnable {
  final StoreViewPagerTabActivity activity;

  ReloadPageRunnable(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.setPageIndex(0,false);
  }
}
