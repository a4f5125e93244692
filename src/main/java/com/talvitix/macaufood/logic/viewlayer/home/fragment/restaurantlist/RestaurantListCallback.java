/*
 * Applies a restaurant page response to the fragment: a refresh replaces the adapter's merchants
 * and a load-more appends to them. Both the refresh and footer indicators are stopped either way.
 * Both methods return at once when the fragment has no context.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.restaurantlist;

import android.view.View;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.RestaurantListResponse;

class RestaurantListCallback implements APIConvector.CallBack<RestaurantListResponse> {
    final RestaurantListFragment fragment;

    RestaurantListCallback(RestaurantListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(RestaurantListResponse response) {
        if(fragment.getContext() == null){
            return;
        }
        fragment.mNoData.setVisibility(View.GONE);
        // Kept for onCancel to judge whether more pages may exist; a null list counts as 0.
        fragment.itemCount = response.getList() == null ? 0 : response.getList().size();
        fragment.completeRefresh();
        fragment.hideFooterLoading();
        // A refresh clears old entries first. For example, a refresh returning 0 items empties the
        // list and shows the no-data text.
        if (!fragment.loadingMore) {
            fragment.adapter.clearMerchants();
            if (fragment.itemCount == 0) {
                fragment.mNoData.setVisibility(View.VISIBLE);
            }
        }
        fragment.adapter.addMerchants(response.getList());
        fragment.adapter.notifyDataSetChanged();
        // Cleared last, so the next response counts as a refresh unless onCancel sets it again.
        fragment.loadingMore = false;
    }

    @Override
    public void onFailure(String error) {
        if(fragment.getContext() == null){
            return;
        }
        // Both indicators stop, and the current list stays as it is. A failed load-more gives its
        // page back, so the next attempt asks for it again.
        if (fragment.loadingMore) fragment.page--;
        fragment.loadingMore = false;
        fragment.completeRefresh();
        fragment.hideFooterLoading();
        ToastUtil.showMessage(fragment.getContext(), R.string.error_network);
    }
}
