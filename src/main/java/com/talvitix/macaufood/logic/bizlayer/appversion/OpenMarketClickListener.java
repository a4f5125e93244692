/*
 * Handles the forced update dialog's confirm button; it opens the store without dismissing the
 * dialog, so the prompt stays up.
 */
package com.talvitix.macaufood.logic.bizlayer.appversion;

import android.content.Context;
import android.view.View;

class OpenMarketClickListener implements View.OnClickListener{
    final AppVersionChecker manager;
    final Context context;
    OpenMarketClickListener(AppVersionChecker manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        manager.openMarket(context);
    }
}
