/*
 * Dialog button handler that, on click, passes the application context to LocationUtil.openGPS and
 * then opens the system location-source settings screen from NavigationActivity so the user can
 * turn location on.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import com.talvitix.macaufood.application.utils.LocationUtil;

class OpenGpsClickListener implements DialogInterface.OnClickListener {
  final NavigationActivity activity;

  OpenGpsClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    LocationUtil.openGPS(activity.getApplicationContext());

    Intent intent = new Intent(
        Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    activity.startActivity(intent);//跳转
  }
}
