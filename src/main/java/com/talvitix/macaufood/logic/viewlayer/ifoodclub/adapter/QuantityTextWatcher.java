package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.talvitix.macaufood.R;

/**
 * Enables or greys out the minus button after each quantity change.
 */
class QuantityTextWatcher implements TextWatcher {

    final ExchangeAdapter adapter;
    final ExchangeAdapter.ExchangeViewHolder holder;

    QuantityTextWatcher(ExchangeAdapter adapter, ExchangeAdapter.ExchangeViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

        // This reads adapter.count and also the edited text, so a zero typed by hand counts too.
        // The click listeners set count before
        // changing the text. Example: count 1, minus gives 0, and the button becomes unclickable
        // and greyed out.
        if (adapter.count == 0 || isZero(editable)) {
            holder.minusButton.setClickable(false);
            holder.minusButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.text_disabled));
        } else {
            holder.minusButton.setClickable(true);
            holder.minusButton.setTextColor(ContextCompat.getColor(adapter.context, R.color.text_enabled));
        }
    }

    private static boolean isZero(Editable editable) {
        try {
            return Integer.parseInt(editable.toString().trim()) == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }
}
