/*
 * A plain click listener that only dismisses PayResultActivity's cancelDialog and leaves the
 * activity open.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

class PayResultDismissListener implements View.OnClickListener {
  final PayResultActivity activity;

PayResultDismissListener(PayResultActivity activity) {
    this.activity = activity;
  }

  @Override
public void onClick(android.view.View view) {
        activity.cancelDialog.dismiss();
    }
}
