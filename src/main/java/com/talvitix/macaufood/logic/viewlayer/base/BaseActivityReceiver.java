/*
 * Forwards each non-null broadcast intent to its activity's handleOnReceive. It keeps a strong
 * reference to that activity while the receiver stays registered.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseActivityReceiver extends BroadcastReceiver {

    final BaseActivity activity;

    BaseActivityReceiver(BaseActivity baseActivity) {
        super();
        activity = baseActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        activity.handleOnReceive(intent);
    }

}
