/*
 * Posted runnable that resets the GameFragment to page 1 and starts an automatic pull-to-refresh,
 * if its frame is still bound.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

final class AutoRefreshTask implements Runnable {

  final GameFragment fragment;

  AutoRefreshTask(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.pageIndex = 1;
    if (fragment.mPfl != null)
      fragment.mPfl.autoRefresh();
  }
}
