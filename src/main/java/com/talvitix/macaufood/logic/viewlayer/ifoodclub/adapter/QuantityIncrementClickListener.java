package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

/**
 * Adds one to the quantity. The count is first re-read from the text, so typed edits are kept.
 */
class QuantityIncrementClickListener implements View.OnClickListener {

    final ExchangeAdapter adapter;
    final ExchangeAdapter.ExchangeViewHolder holder;

    QuantityIncrementClickListener(ExchangeAdapter adapter, ExchangeAdapter.ExchangeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // If countText does not hold a whole number, the current count is kept.
        try {
            adapter.count = Integer.valueOf(holder.countText.getText().toString());
        } catch (NumberFormatException e) {
            // keep adapter.count as it is
        }
        adapter.count++;
        // The count is updated before setText, so the text watcher sees the new value.
        holder.countText.setText(String.valueOf(adapter.count));
    }
}
