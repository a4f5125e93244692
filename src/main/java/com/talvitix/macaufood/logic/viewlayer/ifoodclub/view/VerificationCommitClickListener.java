/*
 * Commit listener for QrCodeDialog. At tap time it reads the current text of the code input and
 * passes it, unchecked and possibly empty, to the builder's OnCommitListener.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

class VerificationCommitClickListener implements View.OnClickListener {
    final QrCodeDialog.QrCodeDialogBuilder builder;

    VerificationCommitClickListener(QrCodeDialog.QrCodeDialogBuilder qrCodeDialogBuilder) {
        builder = qrCodeDialogBuilder;
    }

    @Override
    public void onClick(View view) {
        String code = builder.dialog.codeInput.getText().toString();
        builder.commitListener.onCommit(code);
    }
}
