/*
 * Hands each tap to commitOrder on the buffet payment activity passed in. The debouncing base
 * class keeps a burst of taps from committing more than once per cycle.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CommitOrderListener extends DebouncingOnClickListener {
  final BuffetOrderPaymentActivity$$ViewBinder binder;

  final BuffetOrderPaymentActivity activity;

  CommitOrderListener(BuffetOrderPaymentActivity$$ViewBinder binder,
      BuffetOrderPaymentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.commitOrder();
  }
}
