/*
 * Debounced click handler that calls onBack on the buffet payment activity it holds, ignoring the
 * clicked view and dropping rapid repeat taps.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackListener extends DebouncingOnClickListener {
  final BuffetOrderPaymentActivity$$ViewBinder binder;

  final BuffetOrderPaymentActivity activity;

  BackListener(BuffetOrderPaymentActivity$$ViewBinder binder,
      BuffetOrderPaymentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onBack();
  }
}
