/*
 * Handles the JSON reply to a feedback submission sent from SetAndHelpActivity. It reads the
 * integer "result" code from the body and shows a short toast. Code 200 confirms the feedback and
 * closes the activity. Code 801 reports too many submissions, and any other code shows a generic
 * error with the number appended.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.loopj.android.http.JsonHttpResponseHandler;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class FeedbackResponseHandler extends JsonHttpResponseHandler {
    /**
     * The activity supplies both the context for the toasts and the strings, and it is closed on
     * success.
     */
    final SetAndHelpActivity activity;

    FeedbackResponseHandler(SetAndHelpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Only the superclass runs here, so a failed request shows the user no message.
        super.onFailure(statusCode, headers, responseString, throwable);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        super.onSuccess(statusCode, headers, response);
        // A missing or non-integer "result" field is folded into -1 instead of throwing, so it
        // falls through to the generic error branch.
        int result;
        try {
            result = response.getInt("result");
        } catch (JSONException e) {
            e.printStackTrace();
            result = -1;
        }

        // The activity is finished only after the toast is queued, and the toast still shows once
        // the screen closes.
        if (200 == result) {
            ToastUtil.showMessageInShort(activity.context,activity.getString(R.string.get_feedback));
            activity.finish();
        } else if(801 == result){
            ToastUtil.showMessageInShort(activity.context,activity.getString(R.string.too_more_feedback));
        } else {
            // The raw code is appended to the message, so a result of 500 shows the error_other
            // text followed by "500", and a reply with no result shows it followed by "-1".
            ToastUtil.showMessageInShort(activity.context,activity.getString(R.string.error_other) + result);
        }
    }
}
