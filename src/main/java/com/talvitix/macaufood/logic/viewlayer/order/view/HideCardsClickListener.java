/*
 * Closes the payment panel from its close button by calling hide, which plays the out animation
 * before the whole view is hidden.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

class HideCardsClickListener implements View.OnClickListener {

    final BocPaymentView view;

    HideCardsClickListener(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        view.hide();
    }
}
