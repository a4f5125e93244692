package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Click listener that the view binder attaches to ll_welcome_rating; a debounced click passes the
 * view to MySetFragment.onClick, which opens the app's store listing.
 */
class WelcomeRatingClickListener extends DebouncingOnClickListener {
  private final MySetFragment$$ViewBinder binder;
  private final MySetFragment fragment;

  WelcomeRatingClickListener(MySetFragment$$ViewBinder binder, MySetFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
