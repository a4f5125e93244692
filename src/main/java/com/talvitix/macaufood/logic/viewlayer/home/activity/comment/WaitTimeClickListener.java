/*
 * Forwards a debounced click on the wait-time row to the evaluate screen's
 * onChooseWaitingTimeClick, which opens the bottom list dialog of wait options.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WaitTimeClickListener extends DebouncingOnClickListener {
  final EvaluateActivity$$ViewBinder binder;
  final EvaluateActivity activity;
  WaitTimeClickListener(EvaluateActivity$$ViewBinder binder , EvaluateActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onChooseWaitingTimeClick();
  }
}
