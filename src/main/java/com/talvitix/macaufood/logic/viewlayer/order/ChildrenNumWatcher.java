package com.talvitix.macaufood.logic.viewlayer.order;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the children count shown in tvChildrenNum and refreshes the totals after each change.
 */
class ChildrenNumWatcher implements TextWatcher {
    final BuffetOrderPaymentActivity activity;

    ChildrenNumWatcher(BuffetOrderPaymentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        activity.refreshPrices();
    }
}
