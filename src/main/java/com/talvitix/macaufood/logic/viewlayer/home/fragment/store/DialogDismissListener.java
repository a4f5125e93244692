/*
 * Click handler bound to one AlertDialog instance, so a button placed inside that dialog's own
 * view can close it.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * OK button of the "report received" dialog: closes that dialog.
 */
class DialogDismissListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    /**
     * The dialog closed on click; it must be the one whose view holds the button.
     */
    final AlertDialog dialog;

    DialogDismissListener(StoreSubScrollViewFragment fragment, AlertDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
