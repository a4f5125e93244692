/*
 * Runnable that hides the StoreViewPagerTabActivity loading dialog; posting it defers the hide
 * until the queue runs it.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

class HideLoadingRunnable implements Runnable {
  final StoreViewPagerTabActivity activity;

  HideLoadingRunnable(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideLoadingDialog();
  }
}
