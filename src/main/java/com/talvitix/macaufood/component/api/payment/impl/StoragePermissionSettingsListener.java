/*
 * Go button of the storage-permission dialog: opens the system app-details settings page for this
 * package, then closes the dialog. It gets the package name from the manager's stored activity and
 * also uses that activity to start the settings screen.
 */
package com.talvitix.macaufood.component.api.payment.impl;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

class StoragePermissionSettingsListener implements DialogInterface.OnClickListener {

  final PaymentManager manager;

  StoragePermissionSettingsListener(PaymentManager paymentManager) {
    manager = paymentManager;
  }

  @Override
  public void onClick(DialogInterface dialogInterface, int i) {
    Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
    // A URI with the "package" scheme and this app's package name selects the app's own details
    // page.
    localIntent.setData(Uri.fromParts("package", manager.activity.getPackageName(), null));
    manager.activity.startActivity(localIntent);
    dialogInterface.dismiss();
  }
}
