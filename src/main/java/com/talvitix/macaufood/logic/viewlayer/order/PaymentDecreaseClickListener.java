/*
 * Decrements the payment activity's quantity and writes the new value to the count text.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

class PaymentDecreaseClickListener implements View.OnClickListener {
    final OrderPaymentActivity activity;

    PaymentDecreaseClickListener(final OrderPaymentActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        // This is the floor of 1: a tap at quantity 1 changes nothing.
        if (this.activity.quantity > 1) {
            final OrderPaymentActivity activity = this.activity;
            --activity.quantity;
            this.activity.tvCount.setText(String.valueOf(this.activity.quantity));
        }
    }
}
