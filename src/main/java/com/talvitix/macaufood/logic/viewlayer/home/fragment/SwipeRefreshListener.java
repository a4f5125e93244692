/*
 * Handles a pull on the home fragment. It reloads the selected tab with the current district and
 * business flag, and then has the presenter reset its data and load it again.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.support.v4.widget.SwipeRefreshLayout;

class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final HomeFragment fragment;

    SwipeRefreshListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onRefresh() {
        fragment.increasePage(fragment.tabLayout.getSelectedTabPosition());
        fragment.presenter.loadTab(fragment.tabLayout.getSelectedTabPosition(), fragment.districtId, fragment.getBusinessFlag());
        fragment.presenter.resetData();
        fragment.presenter.loadData();
    }
}
