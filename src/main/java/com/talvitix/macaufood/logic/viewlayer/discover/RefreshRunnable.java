/*
 * Posted by setupList to switch on the refresh spinner; showFeatured or showError switches it off.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

class RefreshRunnable implements Runnable {
  final InformationFragment fragment;

  RefreshRunnable(InformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void run() {
    fragment.mRefreshLayout.setRefreshing(true);
  }
}
