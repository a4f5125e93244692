/*
 * Loads content for a newly selected home tab using the fragment's district id and business flag.
 * The unselect and reselect events do nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.support.design.widget.TabLayout;

class TabChangeListener implements TabLayout.OnTabSelectedListener {

    final HomeFragment fragment;

    TabChangeListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The selected tab's own position drives increasePage, showLoading and loadTab, in that
        // order.
        fragment.increasePage(tab.getPosition());
        fragment.showLoading();
        fragment.presenter.loadTab(tab.getPosition(), fragment.districtId, fragment.getBusinessFlag());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) { }

    @Override
    public void onTabReselected(TabLayout.Tab tab) { }
}
