/*
 * Commit-button listener that converts the currently selected card to JSON with GsonUtils and
 * writes it to the error log. With no valid selection, null is passed to obj2Json.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

import com.macau.pay.sdk.util.GsonUtils;
import com.orhanobut.logger.Logger;

class CommitCardClickListener implements View.OnClickListener {
    final BankOfChinaPayingDialog.PayingDialogBuilder builder;

    CommitCardClickListener(BankOfChinaPayingDialog.PayingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        Logger.e("you commit a bank:" + GsonUtils.obj2Json(builder.dialog.adapter.getSelectedCard()));
    }
}
