/*
 * Closes the order payment screen by finishing its activity when the attached view is clicked.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

class PaymentCloseClickListener implements View.OnClickListener {
    final OrderPaymentActivity activity;

    PaymentCloseClickListener(final OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        this.activity.finish();
    }
}
