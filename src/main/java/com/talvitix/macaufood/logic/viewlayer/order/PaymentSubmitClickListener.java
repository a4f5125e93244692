/*
 * Starts order submission. paymentType 2 first opens BOC card selection, whose callback submits
 * later with a card id and CVN. Any other type submits at once with no card.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

class PaymentSubmitClickListener implements View.OnClickListener {
    final OrderPaymentActivity activity;

    PaymentSubmitClickListener(final OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View view) {
        if (this.activity.paymentType == 2) {
            this.activity.showBocPayment();
        }
        else {
            this.activity.submitConfirmOrder(false, null, null);
        }
    }
}
