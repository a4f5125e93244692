/*
 * Dialog button listener that closes the dialog on any button press, ignoring the button index,
 * without calling into the activity.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.content.DialogInterface;

class CouponDetailDismissClickListener implements DialogInterface.OnClickListener {
  final CouponDetailActivity activity;

  CouponDetailDismissClickListener(CouponDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
