/*
 * Dialog button handler for NavigationActivity whose click takes no action beyond what the dialog
 * itself does for that button.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.content.DialogInterface;

class NavigationEmptyDialogListener implements DialogInterface.OnClickListener {
  final NavigationActivity activity;

  NavigationEmptyDialogListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // no-op
  }
}
