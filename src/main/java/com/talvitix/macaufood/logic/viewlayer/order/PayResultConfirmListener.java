/*
 * A debounced click listener for PayResultActivity. DebouncingOnClickListener drops rapid repeat
 * clicks, and each click it lets through calls the activity's onClick.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PayResultConfirmListener extends DebouncingOnClickListener {
  final PayResultActivity$$ViewBinder binder;
final PayResultActivity activity;

PayResultConfirmListener(PayResultActivity$$ViewBinder binder, PayResultActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
 public void doClick(View view) {
    activity.onClick();
}
}
