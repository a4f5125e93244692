/*
 * Turns an ad response body into a GetADResponse and hands it to the context's onAdLoaded, so the
 * context must implement AdResponseListener. Empty or unparseable bodies are dropped silently, and
 * so are all request failures.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.viewlayer.ad.AdResponseListener;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

public class GetAdAsyncHttpResponseHandler extends AsyncHttpResponseHandler {

    private Context mContext;


    public GetAdAsyncHttpResponseHandler(Context context) {
        mContext = context;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = StringUtil.ByteToString(responseBody);
        // Returns before parsing when the decoded text is empty or StringUtil judges it null, so
        // the listener only ever receives a parsed object.
        if (StringUtil.isEmpty(response) || StringUtil.isNull(response)) {
            return;
        }
        GetADResponse getADResponse = null;
        try {
            getADResponse = JsonUtil.fromJson(response, GetADResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getADResponse != null) {
            ((AdResponseListener) mContext).onAdLoaded(getADResponse);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
