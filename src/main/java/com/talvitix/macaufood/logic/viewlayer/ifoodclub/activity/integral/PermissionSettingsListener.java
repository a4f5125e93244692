/*
 * Dialog button handler that sends the user from the coupon detail screen to the app's details
 * page in system settings.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's system settings page so the user can grant the denied call permission.
 */
class PermissionSettingsListener implements DialogInterface.OnClickListener {
    final GourmetCouponDetailActivityNew activity;

    PermissionSettingsListener(GourmetCouponDetailActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A package URI carrying this app's own name scopes the settings screen to this app.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        // Dismissed after the settings activity is started, so the dialog is gone when the user
        // comes back.
        dialog.dismiss();
    }
}
