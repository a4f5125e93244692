/*
 * Routes a debounced click to FormAddressActivity.onDeleteClick; neither the view argument nor the
 * stored binder is used when the click is handled.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeleteClickListener extends DebouncingOnClickListener {
  final FormAddressActivity$$ViewBinder binder;

  final FormAddressActivity activity;

  DeleteClickListener(FormAddressActivity$$ViewBinder binder, FormAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onDeleteClick();
  }
}
