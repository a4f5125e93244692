/*
 * Cancel button of the storage-permission dialog: it only closes the dialog, so the Alipay payment
 * does not start.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import android.content.DialogInterface;

class StoragePermissionCancelListener implements DialogInterface.OnClickListener {

  final PaymentManager manager;

  StoragePermissionCancelListener(PaymentManager paymentManager) {
    manager = paymentManager;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    dialogInterface.dismiss();
  }
}
