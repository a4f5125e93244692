/*
 * Applies the same backward step as SecondCvnKeyListener, one box later: a delete key-down on an
 * empty third box moves focus to the second box and clears it. Returning false lets the event
 * continue to the edit text.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;

import com.orhanobut.logger.Logger;

class ThirdCvnKeyListener implements View.OnKeyListener {

    final BocPaymentView view;

    ThirdCvnKeyListener(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                Editable editable = view.cvnInput3.getText();
                Logger.e("text length:" + (editable == null ? 0 : editable.length()));
                // Only an empty box steps back; when the box holds text, the delete removes it in
                // place as usual.
                if (editable == null || editable.length() == 0) {
                    // clear cursor
                    view.cvnInput3.clearFocus();
                    view.cvnInput2.requestFocus();
                    view.cvnInput2.setText("");
                }

            }
        }
        return false;
    }
}
