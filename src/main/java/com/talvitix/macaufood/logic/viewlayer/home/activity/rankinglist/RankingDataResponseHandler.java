/*
 * Turns the cafe/getrankinglist response into entries for RankinkDataListActivity and writes each
 * page straight into that activity's list, adapter and paging fields. Every success outcome,
 * parsed or not, ends by clearing isLoadingMore and calling deselect(-1), which hides the loading
 * dialog and resets the list fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.RankingDataResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class RankingDataResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {

    RankinkDataListActivity activity;

    RankingDataResponseHandler(RankinkDataListActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        super.onSuccess(statusCode, headers, responseBody);
        String jsonStr = null;
        try {
            // The body is decoded as UTF-8. If the charset were unsupported, jsonStr would stay
            // null and still be passed to JsonUtil.
            jsonStr = new String(responseBody, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RankingDataResponse response = null;
        try {
            response = JsonUtil.fromJson(jsonStr,
                    RankingDataResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            // Clears the load-more flag and ends the request before returning.
            activity.isLoadingMore = false;
            activity.deselect(-1);
            return;
        }
        if (response != null) {
            // A non-empty list is appended only when result is 1. A non-empty list with any other
            // result changes nothing, but the request still ends below.
            if (!ListUtil.isEmpty(response.getList())) {
                if (1 == response.getResult()) {
                    // Entries are appended to the list the adapter renders, so
                    // notifyDataSetChanged must follow. The server's page numbers then decide
                    // whether onCancel loads more: for example, totalpage 3 and currentpage 1
                    // allow two more loads.
                    activity.rankingDataList.addAll(response.getList());
                    activity.rankingDataAdapter.notifyDataSetChanged();
                    activity.totalPage = response.getTotalpage();
                    activity.currentPage = response.getCurrentpage();

                }
            } else {
                // An empty list during load-more means the last page was passed, so noMoreData is
                // set. On a first load, only the no-data toast is shown. No toast appears while
                // context is null.
                if (activity.context != null) {
                    if(activity.isLoadingMore){
                        ToastUtil.showMessageInShort(activity.context,activity.getString(R.string.no_more_data));
                        activity.noMoreData = true;
                    }else
                    ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.no_data));
                }
            }
        } else {
            if (activity.context != null)
                ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.no_data));
        }
        // Runs after every branch except the parse failure, which does the same reset itself
        // before returning.
        activity.isLoadingMore = false;
        activity.deselect(-1);
    }
}
