/*
 * Callback for UTrack results that ignores both the success flag and the message.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.umeng.message.UTrack;

final class UmengTrackCallback implements UTrack.ICallBack {
    @Override
    public void onMessage(boolean isSuccess, String message) {
    }
}
