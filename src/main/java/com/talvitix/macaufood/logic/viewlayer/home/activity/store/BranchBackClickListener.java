/*
 * Debounced click handler for BranchActivity; each click the ButterKnife base class accepts is
 * passed on to the activity's OnBackClick, while rapid repeat taps are dropped.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BranchBackClickListener extends DebouncingOnClickListener {
  final BranchActivity$$ViewBinder binder;

  final BranchActivity activity;

  BranchBackClickListener(BranchActivity$$ViewBinder binder, BranchActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnBackClick();
  }
}
