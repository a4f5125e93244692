/*
 * Forwards every click on its view to submitRefund on the RefundActivity given to the constructor,
 * with no filtering or debouncing.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

class RefundClickListener implements View.OnClickListener {
    final RefundActivity activity;

    RefundClickListener(RefundActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.submitRefund();
    }
}
