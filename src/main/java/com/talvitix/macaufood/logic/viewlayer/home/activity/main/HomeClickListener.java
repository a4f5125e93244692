/*
 * Click listener created by MainActivity$$ViewBinder that forwards a debounced click to
 * MainActivity.OnHomeClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HomeClickListener extends DebouncingOnClickListener {
  final MainActivity$$ViewBinder binder;
  final MainActivity activity;

  HomeClickListener(MainActivity$$ViewBinder binder, MainActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * Debouncing drops rapid repeat clicks, so this runs once per burst.
   */
  @Override public void doClick(View view) {
    activity.OnHomeClick();
  }
}
