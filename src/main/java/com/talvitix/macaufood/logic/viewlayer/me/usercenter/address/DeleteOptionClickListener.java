/*
 * Click handler for one option row of a BottomListDialog. It reports the row's position to the
 * dialog's listener and only then dismisses the dialog.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

class DeleteOptionClickListener implements View.OnClickListener {

    final BottomListDialog dialog;
    final int position;

    DeleteOptionClickListener(BottomListDialog d, int p) {
        dialog = d;
        position = p;
    }

    @Override
    public void onClick(View v) {
        dialog.listener.onItemClick(dialog, position);
        dialog.dismiss();
    }
}
