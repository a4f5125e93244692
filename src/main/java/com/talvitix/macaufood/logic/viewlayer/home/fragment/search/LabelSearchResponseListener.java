/*
 * Handles the reply to one label search page. Both outcomes first reset the loading state. Success
 * appends the stores and refreshes the wrapping load-more adapter; failure steps a later page
 * number back and shows a network error.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;

/**
 * Handles one page of a label search: appends the stores found and ends the loading state
 * (dialog, footer, in-flight flag).
 */
class LabelSearchResponseListener implements APIConvector.CallBack<StoreListResponse> {
    final LabelSearchFragment fragment;

    LabelSearchResponseListener(LabelSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(StoreListResponse response) {
        // Loading ends before the check, so an empty or null reply still hides the dialog and the
        // footer.
        endLoading();
        if (response == null || ListUtil.isEmpty(response.getList())) {
            // An empty first page means nothing carries the label; an empty later page, the end.
            if (fragment.isAdded()) {
                ToastUtil.showMessageInShort(fragment.getContext(),
                        fragment.getString(fragment.page > 1 ? R.string.no_more_data : R.string.no_data));
            }
            return;
        }
        fragment.adapter.addMerchants(response.getList());
        // Notifying the load-more adapter directly refreshes all rows, including where the footer
        // was.
        fragment.loadMoreAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFailure(String message) {
        // Stepping a later page back lets the same page be asked for again. Page 1 is never
        // lowered.
        if (fragment.page > 1) {
            fragment.page--;
        }
        endLoading();
        if (fragment.isAdded()) {
            ToastUtil.showMessageInShort(fragment.getContext(), fragment.getString(R.string.error_network));
        }
    }

    private void endLoading() {
        fragment.isLoading = false;
        fragment.hideProgressDialog();
        // Only a load-more request has a footer to remove. The flag is then cleared, so a second
        // call removes nothing.
        if (fragment.isLoadingMore) {
            fragment.loadMoreAdapter.removeFooterView();
            fragment.isLoadingMore = false;
        }
    }
}
