/*
 * Receives the district list for HomeLocationSelectFragment and stops its spinner on both success
 * and failure. On success it puts a default entry at the top of the list before giving the list to
 * the adapter.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeLocationResponse;

class LocationCallback implements APIConvector.CallBack<HomeLocationResponse> {

    final HomeLocationSelectFragment fragment;

    LocationCallback(HomeLocationSelectFragment homeLocationSelectFragment) {
        fragment = homeLocationSelectFragment;
    }

    @Override
    public void onSuccess(HomeLocationResponse response) {
        // A null field means the views were unbound, so the result is dropped instead of touching
        // views that no longer exist.
        if (fragment.mRefreshLayout == null) return;
        fragment.mRefreshLayout.setRefreshing(false);
        // A null list leaves the adapter's previous rows in place.
        if (response.getList() != null) {
            // The default entry has an empty district id, list order "99" and a localized name.
            // For example, three districts returned become four rows, with this entry first.
            HomeLocationResponse.LocationItem defaultItem = new HomeLocationResponse.LocationItem();
            defaultItem.setDistrictId("");
            defaultItem.setListorder("99");
            defaultItem.setName(fragment.getString(R.string.home_district_default_name));
            response.getList().add(0, defaultItem);
            fragment.adapter.replaceLocations(response.getList());
            fragment.adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFailure(String message) {
        if (fragment.mRefreshLayout == null) return;
        fragment.mRefreshLayout.setRefreshing(false);
    }
}
