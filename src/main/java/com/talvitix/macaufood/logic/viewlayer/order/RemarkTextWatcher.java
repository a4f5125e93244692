package com.talvitix.macaufood.logic.viewlayer.order;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Updates the remark screen's counters with the length of the text after each change.
 */
class RemarkTextWatcher implements TextWatcher {
    final RemarkActivity activity;

    RemarkTextWatcher(RemarkActivity activity) {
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
        activity.updateCount(s.length());
    }
}
