/*
 * Handler that clears the static MainActivity.hasPressedBack flag when it receives a message whose
 * what is 0.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.os.Handler;
import android.os.Message;

class ResetFlagHandler extends Handler {
    final MainActivity activity;

    ResetFlagHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Messages with any other what code are ignored.
        if (msg.what == 0) {
            MainActivity.hasPressedBack = false;
        }
    }
}
