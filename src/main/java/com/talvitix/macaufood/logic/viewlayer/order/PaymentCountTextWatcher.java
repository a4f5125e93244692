/*
 * Updates the quantity stepper's minus and add buttons after each change to the watched count
 * text, then recalculates the price. It reads quantity, maximumCount and remainingCount straight
 * from the payment activity, so quantity must already hold the new value when the text changes, as
 * the increase and decrease listeners ensure by updating it before calling setText.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;

import com.talvitix.macaufood.R;

class PaymentCountTextWatcher implements TextWatcher {
    final OrderPaymentActivity activity;

    PaymentCountTextWatcher(final OrderPaymentActivity activity) {
        this.activity = activity;
    }

    public void afterTextChanged(final Editable editable) {
        // At quantity 1 the minus button is greyed, and btnAdd follows the remaining limit.
        if (this.activity.quantity == 1) {
            this.activity.btnMinus.setClickable(false);
            this.activity.btnMinus.setTextColor(ContextCompat.getColor(this.activity, R.color.text_disabled));
            // A maximumCount of 0 means no limit, so add stays enabled. With a limit set, add is
            // disabled once quantity equals remainingCount; for example, remainingCount 1 with
            // quantity 1 disables it.
            final boolean canAdd = this.activity.maximumCount == 0 || this.activity.quantity != this.activity.remainingCount;
            this.activity.btnAdd.setClickable(canAdd);
            this.activity.btnAdd.setTextColor(ContextCompat.getColor(this.activity, canAdd ? R.color.text_enabled : R.color.text_disabled));
        }
        else {
            this.activity.btnMinus.setClickable(true);
            this.activity.btnMinus.setTextColor(ContextCompat.getColor(this.activity, R.color.text_enabled));
            // Same limit rule as the quantity-1 branch: a zero maximumCount leaves add enabled at
            // any quantity.
            if (this.activity.maximumCount == 0) {
                this.activity.btnAdd.setClickable(true);
                this.activity.btnAdd.setTextColor(ContextCompat.getColor(this.activity, R.color.text_enabled));
            }
            else if (this.activity.quantity == this.activity.remainingCount) {
                this.activity.btnAdd.setClickable(false);
                this.activity.btnAdd.setTextColor(ContextCompat.getColor(this.activity, R.color.text_disabled));
            }
            else {
                this.activity.btnAdd.setClickable(true);
                this.activity.btnAdd.setTextColor(ContextCompat.getColor(this.activity, R.color.text_enabled));
            }
        }
        // Runs after either branch, so every text change recalculates the price for the current
        // quantity.
        this.activity.updatePriceDisplay();
    }

    /**
     * Only the after-change hook does work; the other two callbacks exist to satisfy TextWatcher.
     */
    public void beforeTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }

    public void onTextChanged(final CharSequence charSequence, final int n, final int n2, final int n3) {
    }
}
