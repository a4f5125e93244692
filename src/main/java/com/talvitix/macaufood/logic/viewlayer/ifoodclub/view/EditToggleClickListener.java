/*
 * Switches the paying dialog between selection mode and edit mode. Entering edit mode hides the
 * use-new-card row and the commit button, keeping their space, and relabels the button to finish.
 * Leaving edit mode restores both. Redrawing the adapter switches each row between check mark and
 * delete button.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

import com.talvitix.macaufood.R;

class EditToggleClickListener implements View.OnClickListener {
    final BankOfChinaPayingDialog.PayingDialogBuilder builder;

    EditToggleClickListener(BankOfChinaPayingDialog.PayingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        // XOR with true flips the flag.
        builder.dialog.editing = builder.dialog.editing ^ true;
        if (builder.dialog.editing) {
            builder.dialog.useNewCardView.setVisibility(View.INVISIBLE);
            builder.dialog.commitButton.setVisibility(View.INVISIBLE);
            builder.dialog.editButton.setText(R.string.dialog_button_finish);
        } else {
            builder.dialog.useNewCardView.setVisibility(View.VISIBLE);
            builder.dialog.commitButton.setVisibility(View.VISIBLE);
            builder.dialog.editButton.setText(R.string.dialog_button_edit);
        }
        builder.dialog.adapter.notifyDataSetChanged();
    }
}
