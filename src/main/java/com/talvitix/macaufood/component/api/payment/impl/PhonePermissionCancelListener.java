/*
 * Cancel button of the phone-permission dialog: it only closes the dialog, so the Taifung payment
 * does not start.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import android.content.DialogInterface;

class PhonePermissionCancelListener implements DialogInterface.OnClickListener {
  
  final PaymentManager manager;
  
  PhonePermissionCancelListener(PaymentManager paymentManager) {
    manager = paymentManager;
  }
  
  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
