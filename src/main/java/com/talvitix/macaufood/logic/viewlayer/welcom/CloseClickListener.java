/*
 * Finishes the welcome activity when the view it listens to, its close label, is tapped.
 */
package com.talvitix.macaufood.logic.viewlayer.welcom;

import android.view.View;

class CloseClickListener implements View.OnClickListener {

    final WelcomeActivity activity;

    CloseClickListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
