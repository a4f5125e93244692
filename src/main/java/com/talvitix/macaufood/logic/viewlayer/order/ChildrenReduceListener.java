/*
 * Calls onChildrenReduce on the held buffet payment activity for each tap. The debouncing base
 * class filters out repeated taps that come in quick succession.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ChildrenReduceListener extends DebouncingOnClickListener {
  final BuffetOrderPaymentActivity$$ViewBinder binder;

  final BuffetOrderPaymentActivity activity;

  ChildrenReduceListener(BuffetOrderPaymentActivity$$ViewBinder binder,
      BuffetOrderPaymentActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onChildrenReduce();
  }
}
