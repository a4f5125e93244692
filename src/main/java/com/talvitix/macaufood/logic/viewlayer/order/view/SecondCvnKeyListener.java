/*
 * Handles delete on the second CVN box. On key down with this box already empty, focus moves back
 * to the first box and that box is cleared, so one press erases the previous character. Returning
 * false lets the edit text still handle the key normally.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.orhanobut.logger.Logger;

class SecondCvnKeyListener implements View.OnKeyListener {

    final BocPaymentView view;

    SecondCvnKeyListener(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                Editable editable = view.cvnInput2.getText();
                Logger.e("text length:" + (editable == null ? 0 : editable.length()));
                if (editable == null || editable.length() == 0) {

                    // clear cursor
                    view.cvnInput2.clearFocus();
                    view.cvnInput1.requestFocus();
                    view.cvnInput1.setText("");
                }
            }
        }
        return false;
    }
}
