/*
 * Forwards a debounced click to the evaluate screen's back handler: butterknife's debouncing base
 * class calls doClick, which only invokes onBackClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final EvaluateActivity$$ViewBinder binder;
  final EvaluateActivity activity;
  BackClickListener(EvaluateActivity$$ViewBinder binder , EvaluateActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
