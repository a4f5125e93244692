/*
 * Forwards a click on the appointment reload control to AppointmentDateActivity.reload, through
 * ButterKnife's DebouncingOnClickListener, which drops rapid repeat taps before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AppointmentReloadClickListener extends DebouncingOnClickListener {
  final AppointmentDateActivity$$ViewBinder binder;

  final AppointmentDateActivity activity;

  AppointmentReloadClickListener(AppointmentDateActivity$$ViewBinder binder,
      AppointmentDateActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.reload();
  }
}
