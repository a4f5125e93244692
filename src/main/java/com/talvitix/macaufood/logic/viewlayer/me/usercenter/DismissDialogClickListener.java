/*
 * Handles any dialog button the same way, ignoring which one was pressed: the dialog is dismissed
 * and the activity's selectedIndex is set to -1.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.DialogInterface;

// 关闭dialog并重置选中项

class DismissDialogClickListener implements DialogInterface.OnClickListener {

    final MyCouponOrFavourActivity activity;

    DismissDialogClickListener(MyCouponOrFavourActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.selectedIndex = -1;
    }
}
