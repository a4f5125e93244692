/*
 * Delayed runnable that re-arms the tab-showing path by setting pendingShowRefresh back to true.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

final class EnablePendingRefreshTask implements Runnable {

  final GameFragment fragment;

  EnablePendingRefreshTask(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.pendingShowRefresh = true;
  }
}
