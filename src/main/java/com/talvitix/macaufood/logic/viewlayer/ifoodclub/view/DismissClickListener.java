/*
 * Close-button listener that dismisses the paying dialog, reached through the builder that created
 * it.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
    final BankOfChinaPayingDialog.PayingDialogBuilder builder;

    DismissClickListener(BankOfChinaPayingDialog.PayingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        this.builder.dialog.dismiss();
    }
}
