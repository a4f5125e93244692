/*
 * Receives the result of the push-alias request from LoginFragment.registerPushAlias and only logs
 * the success flag and message; login continues either way.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import com.orhanobut.logger.Logger;
import com.umeng.message.UTrack;

class PushAliasCallback implements UTrack.ICallBack {
  final LoginFragment fragment;

  PushAliasCallback(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onMessage(boolean b, String s) {
    Logger.e("pushAlias:" + b + "   message:" + s);
  }
}
