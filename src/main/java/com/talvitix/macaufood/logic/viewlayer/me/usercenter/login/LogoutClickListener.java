/*
 * Closes the logged-in-elsewhere dialog and then finishes its LogoutActivity, whose finish
 * override dismisses and clears that activity's dialog field.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.app.Activity;
import android.content.DialogInterface;

class LogoutClickListener implements DialogInterface.OnClickListener {
  final LogoutActivity activity;

  LogoutClickListener(LogoutActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface p0, int p1) {
    p0.dismiss();
    ((Activity)activity.context).finish();
  }
}
