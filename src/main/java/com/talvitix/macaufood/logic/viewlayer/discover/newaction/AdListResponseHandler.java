/*
 * Handles the reply to the ad list request sent by NewActionListActivity.requestAds. A successful
 * body is decoded from UTF-8 JSON into GetADResponse and its entries are appended to the
 * fragment's ad pager. A failure only ends the fragment's pull-to-refresh and footer loading.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.content.Context;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.GetAdAsyncHttpResponseHandler;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class AdListResponseHandler extends GetAdAsyncHttpResponseHandler {
    final NewActionListActivity activity;

    AdListResponseHandler(NewActionListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Skips the update when the activity has no fragment or no context reference yet.
        if (activity.contextRef != null && activity.fragment != null)
            activity.fragment.onLoadFailed();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        GetADResponse response;
        try {
            response = JsonUtil.fromJson(new String(responseBody, "UTF-8"), GetADResponse.class);
            // A missing list leaves the pager untouched; entries are added to whatever ads the
            // pager already holds.
            if (response.getList() != null && activity.fragment != null) {
                activity.fragment.appendAds(response.getList());
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
