/*
 * A debounced click listener for RemarkActivity. DebouncingOnClickListener drops rapid repeat
 * clicks, and each click it lets through calls the activity's onBack.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemarkBackListener extends DebouncingOnClickListener {
  final RemarkActivity$$ViewBinder binder;
final RemarkActivity activity;

RemarkBackListener(RemarkActivity$$ViewBinder binder, RemarkActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
 public void doClick(View view) {
    activity.onBack();
}
}
