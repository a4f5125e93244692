/*
 * A debounced click listener for RemarkActivity. DebouncingOnClickListener drops rapid repeat
 * clicks, and each click it lets through calls the activity's onSave.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RemarkSaveListener extends DebouncingOnClickListener {
  final RemarkActivity$$ViewBinder binder;
final RemarkActivity activity;

RemarkSaveListener(RemarkActivity$$ViewBinder binder, RemarkActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
 public void doClick(View view) {
    activity.onSave();
}
}
