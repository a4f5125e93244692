/*
 * Decodes a key response as UTF-8 JSON into GetKeyResponse and calls the context's
 * GetkeyResultDataListener.onKeyFinish exactly once per response. It passes the parsed object on
 * success, and null on a decode or parse error or a failed request. The context must implement
 * that listener, or the cast throws.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;
import android.util.Log;

import com.talvitix.macaufood.logic.bizlayer.http.listener.GetkeyResultDataListener;
import com.talvitix.macaufood.logic.datalayer.response.GetKeyResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class onKeyFinishAsyncHttpResponseHandler extends AsyncHttpResponseHandler {
    private static final String TAG = onKeyFinishAsyncHttpResponseHandler.class.getCanonicalName();

    private Context mContext;

    public onKeyFinishAsyncHttpResponseHandler(Context context) {
        mContext = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        GetKeyResponse getKeyResponse = null;
        // Any decode or parse error passes null to the listener.
        try {
            Gson gson = new Gson();
            String response = new  String(responseBody, "UTF-8");
            // Gson returns null for an empty body, which also reaches onKeyFinish as null, so null
            // does not only mean an exception or a failed request.
            getKeyResponse = gson.fromJson(response, GetKeyResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            ((GetkeyResultDataListener) mContext).onKeyFinish(null);
            return;
        }
        ((GetkeyResultDataListener) mContext).onKeyFinish(getKeyResponse);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Failure is logged and null is passed to the listener.
        Log.e(TAG, "get key fail");
        ((GetkeyResultDataListener) mContext).onKeyFinish(null);
    }

}
