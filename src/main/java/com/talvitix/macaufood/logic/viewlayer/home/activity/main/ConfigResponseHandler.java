/*
 * Loads the app configuration from a server response and falls back to a bundled copy on failure.
 * A successful body is decoded as UTF-8 and passed to MainActivity.parseConfig. The raw text is
 * cached only when parsing succeeds, so a body that fails to parse never writes the cache. On
 * failure the asset file config.txt is parsed instead, and nothing is cached.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.content.Context;

import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.CommonUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

final class ConfigResponseHandler extends AsyncHttpResponseHandler {
    final Context context;

    ConfigResponseHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBytes) {
        // A null body stays as the empty string, and that string still goes to parseConfig.
        String responseString = "";
        if (responseBytes != null) {
            try {
                responseString = new String(responseBytes, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        if (MainActivity.parseConfig(responseString, context)) {
            // 24 * 3600 is 86400, the number of seconds in a day.
            ACacheUtile.get(context).put("configResponse", responseString, 24 * 3600);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBytes, Throwable error) {
        if (responseBytes != null) {
            if (responseBytes != null) {
                try {
                    new String(responseBytes, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // Fall back to the bundled configuration
        String str = CommonUtil.getFromAssets("config.txt", context);
        MainActivity.parseConfig(str, context);
    }
}
