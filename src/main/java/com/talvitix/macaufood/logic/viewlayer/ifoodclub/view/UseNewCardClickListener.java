/*
 * Listener for the use-new-card row of the paying dialog. A tap writes a fixed message to the
 * error log.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.view;

import android.view.View;

import com.orhanobut.logger.Logger;

class UseNewCardClickListener implements View.OnClickListener {
    final BankOfChinaPayingDialog.PayingDialogBuilder builder;

    UseNewCardClickListener(BankOfChinaPayingDialog.PayingDialogBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void onClick(View view) {
        Logger.e("use new card");
    }
}
