/*
 * Handles the dial confirmation for a phone number: it records the number on the detail activity,
 * then either asks for the CALL_PHONE permission or, if already granted, dials at once.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

class GourmetCouponCallPermissionListener implements DialogInterface.OnClickListener {
    final GourmetCouponDetailActivityNew activity;
	final String phone;

    GourmetCouponCallPermissionListener(GourmetCouponDetailActivityNew activity, String phone) {
		this.activity = activity;
		this.phone = phone;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        // Set before the permission check so the number is stored on both paths, including the
        // early return.
        activity.phoneNumber = phone;
        if(ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            // Request code 1038 comes back with the permission result; no call is placed on this
            // path.
            ActivityCompat.requestPermissions(activity,
                    new String[] { Manifest.permission.CALL_PHONE },
                    1038);
            return;
        }

		activity.dialPhone(phone);
    }
}
