/*
 * Forwards a debounced click on the commit control to the evaluate screen's onCommitClick, which
 * validates the form and starts the submission.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.comment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitClickListener extends DebouncingOnClickListener {
  final EvaluateActivity$$ViewBinder binder;
  final EvaluateActivity activity;
  CommitClickListener(EvaluateActivity$$ViewBinder binder , EvaluateActivity activity) {
    this.binder=binder;
    this.activity=activity;
  }

  @Override
  public void doClick(View view) {
    activity.onCommitClick();
  }
}
