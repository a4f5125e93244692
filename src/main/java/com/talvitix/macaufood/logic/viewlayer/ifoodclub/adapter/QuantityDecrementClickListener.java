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
        // countText must hold a whole number, or parsing throws.
        adapter.count = Integer.valueOf(holder.countText.getText().toString());
        adapter.count--;

        holder.countText.setText(String.valueOf(adapter.count));
    }
}
