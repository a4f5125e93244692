/*
 * Handles the optional update dialog's cancel button; a click only dismisses the dialog and leaves
 * the store unopened.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

import android.view.View;

import com.talvitix.macaufood.snpublic.widget.CustomDialog;

class DismissClickListener implements View.OnClickListener{
    final AppVersionChecker manager;
    final CustomDialog dialog;

    DismissClickListener(AppVersionChecker manager, CustomDialog dialog) {
        this.manager = manager;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
