/*
 * Receives the push agent's reply to a disable request made by PushSwitchListener. Both success
 * and failure arrive here, and neither does anything.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.umeng.message.IUmengCallback;

class PushDisableCallback implements IUmengCallback {
    final PushSwitchListener owner;

    PushDisableCallback(PushSwitchListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onFailure(String s, String s1) {

    }
}
