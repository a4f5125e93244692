/*
 * Forwards card choices from the BOC payment view to the payment activity. Adding a card hides
 * that view and submits with the add-card flag set. An entered CVN submits with that card's id and
 * no flag.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import com.talvitix.macaufood.logic.viewlayer.order.view.BocPaymentView;

class BocPaymentCallback implements BocPaymentView.CardSelectListener {
    final OrderPaymentActivity activity;

    BocPaymentCallback(final OrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAddCard() {
        this.activity.bocPaymentView.hide();
        this.activity.submitConfirmOrder(true, null, null);
    }

    @Override
    public void onCvnEntered(final String cardId, final String cvn) {
        this.activity.submitConfirmOrder(false, cardId, cvn);
    }
}
