/*
 * Handles the reply to the gourmet chase list request and writes the outcome straight into the
 * fields of the GourmetChaseListActivity it holds. Both outcomes take down the loading dialog and
 * end the refresh and load-more indicators. On success the body is decoded as GB2312 text and
 * parsed with Gson; when the result code is 1, the paging numbers and entries are copied into the
 * activity and its adapter is told. The activity's loadingMore flag decides whether the entries
 * replace the list or are appended to it.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetGourmetChaseResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;

class GourmetChaseResponseHandler extends AsyncHttpResponseHandler {
    final GourmetChaseListActivity activity;

    GourmetChaseResponseHandler(GourmetChaseListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // Stops the loading indicators on failure too, so they never stay on screen after a failed
        // request. A failed load-more gives its page back, so the next attempt asks for it again.
        if (activity.loadingMore) activity.currentPage--;
        activity.loadingMore = false;
        activity.hideLoadingDialog();
        activity.finishRefreshAndLoad();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.hideLoadingDialog();
        activity.finishRefreshAndLoad();

        String body = null;
        try {
            // If GB2312 is unsupported, body stays null, Gson returns null, and the result check
            // below skips the update.
            body = new String(responseBody, "GB2312");
            Logger.e(body);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        GetGourmetChaseResponse response;
        try {
            response = gson.fromJson(body, GetGourmetChaseResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            // A body that cannot be parsed ends here without touching the list and without
            // resetting loadingMore.
            return;
        }

        if (response != null && 1 == response.getResult()) {
            activity.currentPage = response.getCurrentpage();
            activity.totalPages = response.getTotalpage();

            List<GetGourmetChaseResponse.ListEntity> list = response.getList();
            if (!activity.loadingMore) {
                activity.list.clear();
            }
            if (!ListUtil.isEmpty(list)) {
                activity.list.addAll(list);
            }
            activity.adapter.notifyDataSetChanged();
        }

        activity.loadingMore = false;
    }
}
