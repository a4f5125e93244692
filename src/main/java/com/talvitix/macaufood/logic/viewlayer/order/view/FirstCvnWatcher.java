package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.text.Editable;
import android.text.TextWatcher;

class FirstCvnWatcher implements TextWatcher {

    final BocPaymentView view;

    FirstCvnWatcher(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {

        // A digit in the first box moves the cursor on to the second box.
        if (s.length() > 0) {
            // clear cursor
            view.cvnInput1.clearFocus();
            view.cvnInput2.requestFocus();
        }
    }

}
