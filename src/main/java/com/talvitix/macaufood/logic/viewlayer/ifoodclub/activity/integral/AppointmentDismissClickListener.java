/*
 * Closes the appointment activity's dialog when clicked; the null check makes the click harmless
 * while the activity's dialog field is still null.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

class AppointmentDismissClickListener implements View.OnClickListener {
  final AppointmentDateActivity activity;

  AppointmentDismissClickListener(AppointmentDateActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    if(activity.dialog != null) activity.dialog.dismiss();
  }
}
