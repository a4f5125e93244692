/*
 * Selects a card row. When the tapped position differs from adapter.selectedIndex, it stores that
 * position and rebinds all rows so the tick moves. Tapping the row that is already selected does
 * nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

class CardItemClickListener implements View.OnClickListener {

    final BocPaymentView.CardAdapter.CardViewHolder holder;
    final BocPaymentView.CardAdapter adapter;
    final int position;

    CardItemClickListener(BocPaymentView.CardAdapter.CardViewHolder holder,
                          BocPaymentView.CardAdapter adapter, int position) {
        this.holder = holder;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.selectedIndex != position) {
            adapter.selectedIndex = position;
            adapter.notifyDataSetChanged();
        }
    }
}
