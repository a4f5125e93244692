/*
 * Parses a notice index response for MainActivity and then hides its loading dialog, leaving
 * failures to DefaultFailureAsyncHttpResponseHandlerUtil. The UTF-8 body is parsed with Gson's
 * JsonParser. Only a top-level JSON array is walked: each element is converted to
 * NoticeIndexResponse and added to a local list.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.NoticeIndexResponse;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.http.Header;

class NoticeIndexResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
    final MainActivity activity;

    NoticeIndexResponseHandler(MainActivity mainActivity, Context context) {
        super(context);
        activity = mainActivity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        String s = null;
        try {
            if (responseBody != null) {
                s = new String(responseBody, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        NoticeIndexResponse noticeIndexResponse = null;
        Gson gson = new Gson();
        JsonParser parser = new JsonParser();
        JsonArray array = null;
        // Any parse exception, or a body that is an object or primitive rather than an array,
        // leaves array null and skips the loop.
        try {
            JsonElement element = parser.parse(s);
            if (element.isJsonArray()) {
                array = element.getAsJsonArray();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (array != null) {
            Iterator iterator = array.iterator();
            List<NoticeIndexResponse> noticeIndexResponses = new ArrayList<>();
            while (iterator.hasNext()) {
                JsonElement e = (JsonElement) iterator.next();
                try {
                    // A conversion that throws leaves noticeIndexResponse holding the previous
                    // element's result, or null for the first element, and that value is still
                    // added.
                    noticeIndexResponse = gson.fromJson(e, NoticeIndexResponse.class);
                } catch (Exception f) {
                    f.printStackTrace();
                }

                noticeIndexResponses.add(noticeIndexResponse);
            }
        }
        // The dialog is hidden on every success, including empty or unparseable bodies.
        activity.hideLoadingDialog();
    }
}
