/*
 * Turns push messages on or off when the settings switch changes. It records the choice under the
 * user_push_status preference, which is the key UserManagerActivity names USER_PUSH_STATUS.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.widget.CompoundButton;

import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.umeng.message.PushAgent;

class PushSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SetAndHelpFragment fragment;

    PushSwitchListener(SetAndHelpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isCheck) {
        // The preference is written right after the enable or disable call is issued, without
        // waiting for the callback's reply, so it always follows the switch position.
        if(!isCheck) {
            PushAgent.getInstance(this.fragment.getContext()).disable(new PushDisableCallback(this));
            PreferencesUtil.putBoolean(this.fragment.getContext(),"user_push_status",false);
        } else {
            PushAgent.getInstance(this.fragment.getContext()).enable(new PushEnableCallback(this));
            PreferencesUtil.putBoolean(this.fragment.getContext(),"user_push_status",true);
        }
    }
}
