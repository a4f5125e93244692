/*
 * Forwards a click on the bound view to SearchActivity.onBackClick, with DebouncingOnClickListener
 * suppressing rapid repeat clicks.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final SearchActivity$$ViewBinder binder;
  final SearchActivity target;

  BackClickListener(SearchActivity$$ViewBinder binder, SearchActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.onBackClick();
  }
}
