/*
 * Posted 100 ms after the tabs are shown; allows the next downward scroll to hide them again.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

class PendingHideRunnable implements Runnable {
  final InformationFragment fragment;

  PendingHideRunnable(InformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.canHide = true;
  }
}
