/*
 * Item listener for the detail screen's bottom list dialog. Any item, whatever its position, calls
 * useCoupon on the activity, and this listener does not dismiss the dialog.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.app.Dialog;

import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;

class DetailConfirmDialogListener implements BottomListDialog.OnItemClickListener {
  final MyCouponDetailActivity activity;

  DetailConfirmDialogListener(MyCouponDetailActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(Dialog dialog, int position) {
    activity.useCoupon();
  }
}
