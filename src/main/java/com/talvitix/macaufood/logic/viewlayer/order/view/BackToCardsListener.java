/*
 * Returns the payment view from the CVN panel to the card list by swapping the two layouts'
 * visibility. Any CVN text already entered is left in the boxes.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

class BackToCardsListener implements View.OnClickListener {

    final BocPaymentView view;

    BackToCardsListener(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.cvnLayout.setVisibility(View.GONE);
        view.cardsLayout.setVisibility(View.VISIBLE);
    }
}
