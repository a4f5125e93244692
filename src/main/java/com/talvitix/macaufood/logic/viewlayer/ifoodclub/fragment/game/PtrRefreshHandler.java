/*
 * Decides when the game list's pull-to-refresh may start, and starts a first-page reload when it
 * does. A pull is only allowed when the list shows its first item and cannot scroll further up.
 * The library's default content check must also pass.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

final class PtrRefreshHandler implements PtrHandler {

  final GameFragment fragment;

  PtrRefreshHandler(GameFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
    return fragment.mFooterListView.getFirstVisiblePosition() == 0 && !fragment.mFooterListView
        .canScrollVertically(-1) &&
        PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
  }

  @Override
  public void onRefreshBegin(PtrFrameLayout frame) {
    // Posting runs the request on a later pass of the frame's message queue instead of inside the
    // refresh callback.
    frame.post(new RefreshFirstPageTask(this));
  }
}
