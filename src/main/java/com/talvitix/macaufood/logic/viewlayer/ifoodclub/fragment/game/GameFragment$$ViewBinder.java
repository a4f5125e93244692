/*
 * Binds GameFragment's pull-to-refresh frame and footer list view to views found by id, and clears
 * both on unbind. Both views are required, so a layout missing either id fails at bind time. Later
 * callbacks rely on the null checks in GameFragment.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GameFragment$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.game.GameFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ptr_frame_ifood_game_list, "field 'mPfl'");
    target.mPfl = finder.castView(view, R.id.ptr_frame_ifood_game_list, "field 'mPfl'");
    view = finder.findRequiredView(source, R.id.foot_ifood_game_list, "field 'mFooterListView'");
    target.mFooterListView = finder.castView(view, R.id.foot_ifood_game_list, "field 'mFooterListView'");
  }

  @Override
  public void unbind(T target) {
    target.mPfl = null;
    target.mFooterListView = null;
  }
}
