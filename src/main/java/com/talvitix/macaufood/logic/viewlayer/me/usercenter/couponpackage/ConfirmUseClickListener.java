/*
 * Handles the confirm button of CouponDialog. It closes the dialog, then passes the coupon last
 * shown to the use listener if one is set.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;

class ConfirmUseClickListener implements View.OnClickListener {
  final CouponDialog dialog;

  ConfirmUseClickListener(CouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
    if( dialog.useListener != null )
      dialog.useListener.onUse(dialog.coupon);
  }
}
