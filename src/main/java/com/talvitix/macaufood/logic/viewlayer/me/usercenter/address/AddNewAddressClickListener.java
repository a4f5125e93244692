/*
 * Forwards a click to MyAddressActivity.onAddNewAddressClick, and ButterKnife's
 * DebouncingOnClickListener drops repeat clicks that arrive right after one already handled; the
 * view argument is ignored.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AddNewAddressClickListener extends DebouncingOnClickListener {
  final MyAddressActivity$$ViewBinder binder;

  final MyAddressActivity activity;

  AddNewAddressClickListener(MyAddressActivity$$ViewBinder binder, MyAddressActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onAddNewAddressClick();
  }
}
