/*
 * Forwards a tap on the footer row to the host's onAddCard. It reads adapter.itemClickListener at
 * click time, so a listener set later still applies, and it does nothing while none is set.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

class NewCardClickListener implements View.OnClickListener {

    final BocPaymentView.CardAdapter.NewCardViewHolder holder;
    final BocPaymentView.CardAdapter adapter;

    NewCardClickListener(BocPaymentView.CardAdapter.NewCardViewHolder holder,
                         BocPaymentView.CardAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        BocPaymentView.CardSelectListener listener = adapter.itemClickListener;
        if (listener != null) {
            listener.onAddCard();
        }
    }
}
