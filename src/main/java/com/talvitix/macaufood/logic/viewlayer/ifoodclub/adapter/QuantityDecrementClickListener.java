package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

/**
 * Subtracts one from the quantity. The count is first re-read from the text, so typed edits are
 * kept.
 */
class QuantityDecrementClickListener implements View.OnClickListener {

    final ExchangeAdapter adapter;
    final ExchangeAdapter.ExchangeViewHolder holder;

    QuantityDecrementClickListener(ExchangeAdapter adapter, ExchangeAdapter.ExchangeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If countText does not hold a whole number, the last known count is kept.
        try {
            adapter.count = Integer.valueOf(holder.countText.getText().toString());
        } catch (NumberFormatException e) {
            // keep adapter.count as it is
        }
        adapter.count--;

        holder.countText.setText(String.valueOf(adapter.count));
    }
}
