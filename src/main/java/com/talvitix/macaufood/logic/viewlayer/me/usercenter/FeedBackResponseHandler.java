/*
 * Handles the server reply to a general feedback post from SetAndHelpActivity, turning the numeric
 * "result" field into a thank-you toast that closes the activity, a login prompt, or an error
 * toast.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.me.setting.MySetFragment;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FeedBackResponseHandler extends JsonHttpResponseHandler {
    final SetAndHelpActivity activity;

    FeedBackResponseHandler(SetAndHelpActivity setAndHelpActivity) {
        activity = setAndHelpActivity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);

    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // Stays -1 when the reply has no integer "result", so a malformed reply lands in the error
        // branch and the toast reads the error text followed by -1.
        int result = -1;
        try {
            result = response.getInt("result");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // 200 thanks the user and closes the activity, and 555 opens the login screen; any other
        // code, say 403, shows the error text with 403 appended.
        if (200 == result) {
            ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.get_feedback));
            activity.finish();
        } else if (555 == result) {
            MySetFragment.openUserManagerForLogin(activity.context);
        } else {
            ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.error_other) + result);
        }
    }
}
