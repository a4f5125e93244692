package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.DialogInterface;

/**
 * "Cancel" of the location-off dialog: closes it and leaves location off.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
    final StoreSubScrollViewFragment fragment;

    CancelDialogListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
