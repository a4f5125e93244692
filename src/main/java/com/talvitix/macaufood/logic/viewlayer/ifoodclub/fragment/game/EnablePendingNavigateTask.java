/*
 * Delayed runnable that re-arms the tab-hiding path by setting pendingHideRefresh back to true.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

final class EnablePendingNavigateTask implements Runnable {

  final GameFragment fragment;

  EnablePendingNavigateTask(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.pendingHideRefresh = true;
  }
}
