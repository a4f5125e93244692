/*
 * Handles the card/bind-card response for BindCardActivity, closing the loading dialog first in
 * both callbacks. A success needs status 200 and a non-empty card_id in the body parsed as a JSON
 * map. It then notifies the static refresh listener, if one is set, and closes the screen. Any
 * other response shows a failure message and leaves the screen open for another try.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.text.TextUtils;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.Map;

import org.apache.http.Header;

class BindCardResponseHandler extends AsyncHttpResponseHandler {
    final BindCardActivity activity;

    BindCardResponseHandler(BindCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.hideLoadingDialog();
        ToastUtil.showMessage(activity, R.string.error_network);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.hideLoadingDialog();
        // new String uses the platform default charset to decode the body.
        final Map<String, String> result = JsonUtil.GsonToMaps(new String(responseBody));
        if (statusCode == 200 && result != null && !TextUtils.isEmpty(result.get("card_id"))) {
            ToastUtil.showMessage(activity, R.string.card_binding_succeed);
            if (BindCardActivity.refreshListener != null)
                BindCardActivity.refreshListener.onRefresh();
            activity.finish();
        } else {
            ToastUtil.showMessage(activity, R.string.card_binding_failure);
        }

    }
}
