/*
 * Back-click listener for CommonSearchActivity. DebouncingOnClickListener drops taps that follow
 * each other too quickly, and each accepted tap calls the activity's onBackClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OnBackClickListener extends DebouncingOnClickListener {
  final CommonSearchActivity$$ViewBinder binder;

  final CommonSearchActivity activity;

  OnBackClickListener(CommonSearchActivity$$ViewBinder binder, CommonSearchActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBackClick();
  }
}
