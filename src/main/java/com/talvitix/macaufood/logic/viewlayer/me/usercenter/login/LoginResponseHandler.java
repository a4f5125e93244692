/*
 * Handles the cust/getcustdata reply that LoginFragment requests after a successful login. Either
 * outcome closes the progress dialog first. A reply with a data object stores profile values in
 * preferences, broadcasts the login and finishes the activity; a missing or unparsable body does
 * nothing more, so the user stays on the login screen.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.util.Log;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.loginResponse;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class LoginResponseHandler extends AsyncHttpResponseHandler {
  final LoginFragment fragment;

  LoginResponseHandler(LoginFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {
    // A failure removes the progress dialog and tells the user; the user stays on the login
    // screen.
    this.fragment.dismissProgress();
    ToastUtil.showMessageInShort(this.fragment.context, R.string.error_network);
  }

  @Override
  public void onSuccess(int i, Header[] headers, byte[] bytes) {
    this.fragment.dismissProgress();

    // If UTF-8 decoding fails, s stays empty and is still passed to analysisJson.
    String s = "";
    try {
      s = new String(bytes, "UTF-8");
      Log.e("test_login_data", "data="+s);
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }

    loginResponse response = CommonClass.analysisJson(s, loginResponse.class);
    // Both the parsed object and its data must be present; otherwise no success toast is shown and
    // the screen stays open.
    if(response != null && response.getData() != null) {
      ToastUtil.showMessageInShort(this.fragment.context, this.fragment.getString(R.string.login_succ));
      // These keys equal LoginFragment's KEY_USER_* constants; uuid and name overwrite the values
      // written by onLoginSuccess, and the integral comes from extension03.
      PreferencesUtil.putString(this.fragment.getActivity(), "user_uuid", response.getData().getUuid());
      PreferencesUtil.putString(this.fragment.context, "user_name", response.getData().getCname());
      PreferencesUtil.putString(this.fragment.getActivity(), "user_avatar", response.getData().getAvatar());
      PreferencesUtil.putString(this.fragment.getActivity(), "user_integral", response.getData().getExtension03());
      PreferencesUtil.putBoolean(this.fragment.getActivity(), "user_update_avatar", true);
      // The broadcast is sent while the fragment is still attached, because sendLoginBroadcast
      // does nothing once getActivity() is null.
      this.fragment.sendLoginBroadcast();
      this.fragment.finishWithResult();
    }
  }
}
