/*
 * Stores the signed-in user's profile after a login request. The body is decoded as UTF-8 and
 * mapped to loginResponse by CommonClass.analysisJson. When both the response and its data are
 * present, the user's name, avatar, integral, uuid and cust_id are written to preferences for
 * other screens to read. A failed request changes nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import com.talvitix.macaufood.application.utils.PreferencesUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.loginResponse;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class LoginResponseHandler extends AsyncHttpResponseHandler {
    final MainActivity activity;

    LoginResponseHandler(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String s = "";
        try {
            s = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        loginResponse login = CommonClass.analysisJson(s, loginResponse.class);

        if (null != login && null != login.getData()) {
            // The name goes through PreferencesUtil with activity.context, while the other fields
            // go through activity.preferences. Each field is applied as its own edit.
            PreferencesUtil.putString(activity.context, "user_name", login.getData().getCname());
            activity.preferences.edit().putString("user_avatar", login.getData().getAvatar()).apply();
            activity.preferences.edit().putString("user_integral", login.getData().getExtension03()).apply();
            activity.preferences.edit().putBoolean("user_update_avatar", true).apply();
            activity.preferences.edit().putString("user_uuid", login.getData().getUuid()).apply();
            activity.preferences.edit().putString("user_cust_id", login.getData().getCust_id()).apply();
        }
    }

    @Override
    public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

    }
}
