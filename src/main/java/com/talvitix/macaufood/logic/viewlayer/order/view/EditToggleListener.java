/*
 * Toggles the card list between select and edit mode, then updates the buttons. While editing, the
 * edit button shows its finish label and the confirm button is hidden, so the CVN panel cannot be
 * opened.
 */
package com.talvitix.macaufood.logic.viewlayer.order.view;

import android.view.View;

import com.talvitix.macaufood.R;

class EditToggleListener implements View.OnClickListener {

    final BocPaymentView view;

    EditToggleListener(BocPaymentView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The toggle must run first because the branch below reads the new editMode.
        view.adapter.toggleEditMode();

        if (view.adapter.editMode == 0) { // cancel edit mode
            view.editButton.setText(R.string.dialog_boc_button_edit);
            view.confirmButton.setVisibility(View.VISIBLE);
        } else {
            view.editButton.setText(R.string.dialog_boc_button_finish);
            view.confirmButton.setVisibility(View.GONE);
        }
    }
}
