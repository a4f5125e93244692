/*
 * Turns list scroll progress into tab visibility: below -20 hides MainActivity's tabs and above 20
 * shows them. Values from -20 to 20 change nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

import com.talvitix.macaufood.logic.viewlayer.view.FooterListView;

final class OverScrollListener implements FooterListView.OnScrollStateChangeListener {

  final GameFragment fragment;

  OverScrollListener(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrollProgress(float scroll) {
    if (scroll < -20) {
      fragment.updateMainActivityVisibility(false);
    } else if (scroll > 20) {
      fragment.updateMainActivityVisibility(true);
    }
  }

}
