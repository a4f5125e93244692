/*
 * Handles the unbind response for UnbundledCardActivity. A success needs status 200 and a result
 * field equal to "1" in the body parsed as a JSON map; it then refreshes the cards, shows a
 * success message and closes the screen. Any other response, or a network failure, only shows a
 * message and leaves the screen open.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.Map;

import org.apache.http.Header;

class UnbundledCardUnbindHandler extends AsyncHttpResponseHandler {
    final UnbundledCardActivity activity;

    UnbundledCardUnbindHandler(UnbundledCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtil.showMessage(activity, R.string.error_network);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        final Map<String, String> result = JsonUtil.GsonToMaps(new String(responseBody));
        if (statusCode == 200 && result != null && "1".equals(result.get("result"))) {
            activity.refreshCards();
            ToastUtil.showMessage(activity, R.string.card_unbind_succeed);
            activity.finish();
        } else {
            ToastUtil.showMessage(activity, R.string.card_unbind_failure);
        }
    }
}
