/*
 * Cancel-button handler for CouponDialog. It only dismisses the dialog, so the use listener is
 * never called.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final CouponDialog dialog;

  DismissClickListener(CouponDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View view) {
    dialog.dismiss();
  }
}
