/*
 * Runs unbindCard on the UnbundledCardActivity whenever an item of a BottomListDialog is chosen;
 * the dialog and position are not read, so every item triggers it.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.app.Dialog;

import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;

class UnbundledCardConfirmListener implements BottomListDialog.OnItemClickListener {
    final UnbundledCardActivity activity;

    UnbundledCardConfirmListener(UnbundledCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(Dialog dialog, int position) {
        activity.unbindCard();
    }
}
