/*
 * Search-button listener for CommonSearchActivity. DebouncingOnClickListener drops rapid repeat
 * taps, and an accepted tap calls the activity's onSearchClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnSearchClickListener extends DebouncingOnClickListener {
  final CommonSearchActivity$$ViewBinder binder;

  final CommonSearchActivity activity;

  OnSearchClickListener(CommonSearchActivity$$ViewBinder binder, CommonSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onSearchClick();
  }
}
