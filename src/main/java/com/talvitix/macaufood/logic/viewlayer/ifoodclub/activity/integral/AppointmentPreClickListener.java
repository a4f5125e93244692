/*
 * Forwards a click on the appointment previous control to AppointmentDateActivity.onPre, through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentPreClickListener extends DebouncingOnClickListener {
  final AppointmentDateActivity$$ViewBinder binder;

  final AppointmentDateActivity activity;

  AppointmentPreClickListener(AppointmentDateActivity$$ViewBinder binder,
      AppointmentDateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onPre();
  }
}
