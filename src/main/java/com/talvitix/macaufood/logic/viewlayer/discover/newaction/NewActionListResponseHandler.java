/*
 * Handles the activity-page reply. It first ends loading through activity.deselect, then decodes
 * the UTF-8 JSON into GetNewActionResponse. It then updates the activity's entities and paging
 * fields and notifies the adapter.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.newaction;

import android.content.Context;
import android.util.Log;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetNewActionResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class NewActionListResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
    final NewActionListActivity activity;

    NewActionListResponseHandler(NewActionListActivity activity, Context ctx) {
        super(ctx);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        // Loading is ended before parsing, so the spinners stop even when the body cannot be
        // decoded.
        activity.deselect(-1);
        String str = null;
        try {
            str = new String(responseBody, "UTF-8");
            Log.e("WebViewUrl", str);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetNewActionResponse response;
        try {
            response = JsonUtil.fromJson(str, GetNewActionResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A parse failure returns here, leaving the list and the paging flags as they were.
            return;
        }

        // A fresh load replaces the rows, while a load-more reply is appended to them.
        if (!activity.loadingMore)
            activity.entities.clear();
        activity.loadingMore = false;
        if (response != null) {
            activity.requestFailed = false;
            // Only a result code of 1 adds rows and takes the server's page numbers. Any other
            // code still counts as a reply, so load-more is not blocked.
            if (1 == response.getResult()) {
                activity.entities.addAll(response.getList());
                activity.totalPage = response.getTotalpage();
                activity.currentPage = response.getCurrentpage();
            }
        } else {
            // A null parse result keeps load-more blocked in onCancel.
            activity.requestFailed = true;
        }

        activity.adapter.notifyDataSetChanged();
    }
}
