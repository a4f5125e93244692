/*
 * Sends a debounced click to FormAddressActivity.onBackClick; the binder field is stored but not
 * read here, and the clicked view is ignored.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final FormAddressActivity$$ViewBinder binder;

  final FormAddressActivity activity;

  BackClickListener(FormAddressActivity$$ViewBinder binder, FormAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onBackClick();
  }
}
