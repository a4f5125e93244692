/*
 * Posted 100 ms after the tabs are hidden; allows the next non-downward scroll to show them again.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

class PendingShowRunnable implements Runnable {
  final InformationFragment fragment;

  PendingShowRunnable(InformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.pendingShow = true;
  }
}
