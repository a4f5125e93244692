/*
 * Click listener for KeyWordSearchActivity's back control. Through ButterKnife's
 * DebouncingOnClickListener, rapid repeated taps are dropped, and a single tap calls the
 * activity's onBackClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class KeyWordBackClickListener extends DebouncingOnClickListener {
  final KeyWordSearchActivity$$ViewBinder binder;

  final KeyWordSearchActivity activity;

  KeyWordBackClickListener(KeyWordSearchActivity$$ViewBinder binder,
      KeyWordSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackClick();
  }
}
