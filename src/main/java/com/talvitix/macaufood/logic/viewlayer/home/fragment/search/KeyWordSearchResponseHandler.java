package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * Handles one page of the keyword search: appends the stores found, keeps the returned ids for the
 * next page and ends the loading state (dialog, footer, in-flight flag).
 */
class KeyWordSearchResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
    final KeyWordSearchFragment fragment;

    KeyWordSearchResponseHandler(KeyWordSearchFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        super.onFailure(statusCode, headers, responseBody, error);
        if (fragment.page > 1) {
            fragment.page--;
        }
        endLoading();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        endLoading();
        String res = null;
        try {
            res = new String(responseBody, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StoreListResponse response = null;
        try {
            response = JsonUtil.fromJson(res, StoreListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (response == null || 1 != response.getResult() || ListUtil.isEmpty(response.getList())) {
            // An empty first page means nothing matched; an empty later page, the end of the list.
            if (fragment.isAdded()) {
                ToastUtil.showMessageInShort(fragment.getContext(),
                        fragment.getString(fragment.page > 1 ? R.string.no_more_data : R.string.no_data));
            }
            return;
        }
        // The ids returned so far go back comma-joined with the next page request.
        if (fragment.page > 1) {
            fragment.cafeIds = fragment.cafeIds + "," + response.getCafeidstr();
        } else {
            fragment.cafeIds = response.getCafeidstr();
        }
        fragment.adapter.addMerchants(response.getList());
        fragment.loadMoreAdapter.notifyDataSetChanged();
    }

    private void endLoading() {
        fragment.isLoading = false;
        fragment.hideProgressDialog();
        if (fragment.isLoadingMore) {
            fragment.loadMoreAdapter.removeFooterView();
            fragment.isLoadingMore = false;
        }
    }
}
