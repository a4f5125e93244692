/*
 * Closes the pay-result screen. It dismisses cancelDialog first, then sends the result broadcast
 * with the value 1, and then finishes PayResultActivity.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

class PayResultExitListener implements View.OnClickListener {
  final PayResultActivity activity;

PayResultExitListener(PayResultActivity activity) {
    this.activity = activity;
  }

  @Override
public void onClick(android.view.View view) {
        activity.cancelDialog.dismiss();
        activity.sendResultBroadcast(1);
        activity.finish();
    }
}
