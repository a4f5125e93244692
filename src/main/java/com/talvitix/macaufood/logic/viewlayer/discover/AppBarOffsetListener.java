/*
 * Enables pull-to-refresh on the fragment's swipe layout only while the app bar is nearly fully
 * expanded.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
  final InformationFragment fragment;

  AppBarOffsetListener(InformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onOffsetChanged(AppBarLayout p0, int p1) {
    // The offset is 0 when fully expanded and grows negative as the bar collapses, so -5 enables
    // and -10 disables.
    if (p1> -10) {
      fragment.mRefreshLayout.setEnabled(true);
    } else {
      fragment.mRefreshLayout.setEnabled(false);
    }
  }
}
