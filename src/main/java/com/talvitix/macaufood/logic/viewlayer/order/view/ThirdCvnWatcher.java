/*
 * Completes CVN entry from the third box. Text typed here first fills any earlier empty box, first
 * then second, and clears this one. Only when both earlier boxes hold text does it join all three
 * and report them to the host with the selected card id.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.orhanobut.logger.Logger;

class ThirdCvnWatcher implements TextWatcher {

    final BocPaymentView view;

    ThirdCvnWatcher(BocPaymentView view) {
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
                // Clearing this box re-triggers the watcher with empty text, which the length
                // check skips.
                view.cvnInput3.setText("");
            } else {
                editable = view.cvnInput2.getText();
                if (editable == null || editable.length() == 0) { // 如果第二个输入框为空
                    view.cvnInput2.setText(s);
                    view.cvnInput3.setText("");
                } else {
                    // Nothing is reported without a listener, and the card id may be null when
                    // selectedIndex is outside the card range. For example, boxes holding "1" and
                    // "2" plus a typed "3" give the cvn "123".
                    if (view.adapter.itemClickListener != null) {
                        String cardId = view.adapter.getSelectedCardId();
                        String cvn = view.cvnInput1.getText().toString()
                                + view.cvnInput2.getText().toString()
                                + s.toString();
                        Logger.e("cardId:" + cardId);
                        view.adapter.itemClickListener.onCvnEntered(cardId, cvn);
                    }
                }
            }
        }
    }
}
