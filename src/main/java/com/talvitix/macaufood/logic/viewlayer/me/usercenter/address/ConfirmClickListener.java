/*
 * Routes a debounced click to FormAddressActivity.onConfirmClick, ignoring which view fired it;
 * DebouncingOnClickListener drops further clicks that arrive right after a handled one.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfirmClickListener extends DebouncingOnClickListener {
  final FormAddressActivity$$ViewBinder binder;

  final FormAddressActivity activity;

  ConfirmClickListener(FormAddressActivity$$ViewBinder binder, FormAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onConfirmClick();
  }
}
