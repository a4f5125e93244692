/*
 * Handles a choice in the phone-area dialog. It clears the phone number typed so far, passes the
 * dialog's which value to setTelArea, and sets ivTelIcon back to ic_down.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.content.DialogInterface;

import com.talvitix.macaufood.R;

class TelSelectListener implements DialogInterface.OnClickListener {
  final BuffetOrderPaymentActivity activity;

  TelSelectListener(BuffetOrderPaymentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    activity.etUserTel.setText("");
    activity.setTelArea(which);
    activity.ivTelIcon.setImageResource(R.mipmap.ic_down);
  }
}
