/*
 * Keeps the second CVN box filled in order. Text arriving here while the first box is empty is
 * moved into the first box; otherwise focus advances to the third box.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.text.Editable;
import android.text.TextWatcher;

class SecondCvnWatcher implements TextWatcher {

    final BocPaymentView view;

    SecondCvnWatcher(BocPaymentView view) {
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

        if (s.length() > 0) {
            Editable editable = view.cvnInput1.getText();
            if (editable == null || editable.length() == 0) {
                view.cvnInput1.setText(s);
                // Clearing this box re-enters afterTextChanged with empty text, which the length
                // check skips.
                view.cvnInput2.setText("");
            } else {
                // clear cursor
                view.cvnInput2.clearFocus();
                view.cvnInput3.requestFocus();
            }
        }
    }

}
