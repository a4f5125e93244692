/*
 * A debounced click handler that the view binder attaches to the coupon button; each accepted
 * click is forwarded to the fragment's onCouponClick.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponClickListener extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment fragment;

  CouponClickListener(InformationFragment$$ViewBinder binder, InformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onCouponClick();
  }
}
