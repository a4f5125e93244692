/*
 * Dialog button handler that asks LocationUtil to open GPS for the detail activity and then opens
 * the system location settings screen.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.talvitix.macaufood.application.utils.LocationUtil;

class GourmetCouponGpsSettingsListener implements DialogInterface.OnClickListener {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponGpsSettingsListener(GourmetCouponDetailActivityNew activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
        LocationUtil.openGPS(activity);
        // ACTION_LOCATION_SOURCE_SETTINGS opens the system screen where location can be switched
        // on by hand.
        Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        activity.startActivity(i);
    }
}
