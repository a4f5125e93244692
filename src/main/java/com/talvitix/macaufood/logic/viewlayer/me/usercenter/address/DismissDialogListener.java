/*
 * Click handler that only dismisses the given BottomListDialog. No item callback runs.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.address;

import android.view.View;

class DismissDialogListener implements View.OnClickListener {

    final BottomListDialog dialog;

    DismissDialogListener(BottomListDialog d) {
        dialog = d;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
