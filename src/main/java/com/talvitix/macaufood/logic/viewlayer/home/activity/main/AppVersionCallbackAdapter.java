/*
 * Receives the result of an update check for MainActivity; onResult takes no action for either
 * value of canUpdate.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import com.talvitix.macaufood.logic.bizlayer.appversion.UpdateListener;

class AppVersionCallbackAdapter implements UpdateListener {
        final MainActivity activity;

    AppVersionCallbackAdapter(MainActivity mainActivity){
            this.activity = mainActivity;
    }
    @Override
    public void onResult(boolean canUpdate) {
    }
}
