/*
 * Handles the optional update dialog's confirm button by dismissing that dialog and then asking
 * the checker to open the store.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

import android.content.Context;
import android.view.View;

import com.talvitix.macaufood.snpublic.widget.CustomDialog;

class DismissAndOpenMarketListener implements View.OnClickListener{
    final AppVersionChecker manager;
    final CustomDialog dialog;
    final Context context;

    DismissAndOpenMarketListener(AppVersionChecker manager, CustomDialog dialog, Context context) {
        this.manager = manager;
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the prompt is gone even if no store app opens.
        dialog.dismiss();
        manager.openMarket(context);
    }
}
