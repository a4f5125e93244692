/*
 * Sends a click on the appointment confirm control to AppointmentDateActivity.onConfirm, using
 * ButterKnife's DebouncingOnClickListener so a quick burst of taps reaches doClick only once.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentConfirmClickListener extends DebouncingOnClickListener {
  final AppointmentDateActivity$$ViewBinder binder;

  final AppointmentDateActivity activity;

  AppointmentConfirmClickListener(AppointmentDateActivity$$ViewBinder binder,
      AppointmentDateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onConfirm();
  }
}
