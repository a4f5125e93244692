/*
 * Passes each non-null broadcast intent to the owning fragment's handleReceive.
 */
package com.talvitix.macaufood.logic.viewlayer.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BaseFragmentReceiver extends BroadcastReceiver {

    final BaseFragment fragment;

    BaseFragmentReceiver(BaseFragment baseFragment) {
        super();
        fragment = baseFragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            return;
        }
        fragment.handleReceive(intent);
    }

}
