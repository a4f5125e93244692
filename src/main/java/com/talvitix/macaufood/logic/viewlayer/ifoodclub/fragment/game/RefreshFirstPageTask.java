/*
 * Runnable that resets the owning GameFragment to page 1 and requests that page through its
 * presenter.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

final class RefreshFirstPageTask implements Runnable {

  final PtrRefreshHandler handler;

  RefreshFirstPageTask(PtrRefreshHandler handler) {
    this.handler = handler;
  }

  @Override public void run() {
    handler.fragment.pageIndex = 1;
    handler.fragment.getRequest();
  }

}
