/*
 * Forwards the footer list's load-more event to GameFragment.onCancel, which decides whether to
 * fetch the next page.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

final class GameLoadMoreListener implements LoadMoreListener {

  final GameFragment fragment;

  GameLoadMoreListener(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onLoadMore() {
    fragment.onCancel();
  }
}
