package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

import org.apache.http.Header;

/**
 * A reply handler whose failure is handled the same everywhere: a screen that tracks a selected
 * item is deselected (-1) and the network error is shown. Subclasses handle the reply.
 */
public class DefaultFailureAsyncHttpResponseHandlerUtil extends AsyncHttpResponseHandler {

    private final Context context;

    public DefaultFailureAsyncHttpResponseHandlerUtil(Context context) {
        this.context = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (context == null) {
            return;
        }
        if (context instanceof ItemSelectionListener) {
            ((ItemSelectionListener) context).deselect(-1);
        }
        ToastUtil.showMessageInLong(context, context.getString(R.string.error_network));
    }
}
