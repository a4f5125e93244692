/*
 * Handles the cafe/getranking response for RankingTypeListActivity. Both failure and success hide
 * the loading dialog through deselect(-1) while the activity's context is non-null. Failure also
 * shows a network-error toast. On success, the body is decoded as GB2312 and parsed into
 * RankingListResponse. When result is 1 and the list is non-empty, the entries are appended to the
 * activity's rankingTypes before the adapter is notified.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.RankingListResponse;
import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;

class RankingTypeResponseHandler extends
        DefaultFailureAsyncHttpResponseHandlerUtil {

    RankingTypeListActivity activity;

    RankingTypeResponseHandler(RankingTypeListActivity activity,
    Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // A null context means onDestroy has already run, so neither the dialog nor a toast is
        // touched.
        if (activity.context != null) {
            activity.deselect(-1);
            ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.error_network));
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[]
            responseBody) {
        // activity already destroyed
        if (activity.context == null) {
            return;
        }
        ((ItemSelectionListener) activity.context).deselect(-1);
        String jsonStr = null;
        try {
            // The body is decoded as GB2312, whereas ranking entries use UTF-8. If the charset
            // were unsupported, jsonStr would stay null.
            jsonStr = new String(responseBody, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RankingListResponse response = null;
        try {
            response = JsonUtil.fromJson(jsonStr,
                    RankingListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (response != null) {
            // Any result other than 1, or an empty list, leaves rankingTypes unchanged and shows
            // no toast.
            if (1 == response.getResult()) {
                List<RankingListResponse.ListEntity> rankingLists = response
                        .getList();
                if (!ListUtil.isEmpty(rankingLists)) {
                    activity.rankingTypes.addAll(rankingLists);
                    activity.rankingTypeAdapter.notifyDataSetChanged();
                }
            }
        }
    }
}
