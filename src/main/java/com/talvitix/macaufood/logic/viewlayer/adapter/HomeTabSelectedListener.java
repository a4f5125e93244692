/*
 * Forwards tab picks from a TabLayout to the adapter's host screen, which must implement
 * ItemSelectionListener. Only a newly selected tab is reported, by its index; leaving a tab or
 * tapping the current one again does nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.design.widget.TabLayout;

import com.talvitix.macaufood.logic.viewlayer.view.callback.ItemSelectionListener;

/**
 * Tells the host screen which header tab (list) was picked.
 */
class HomeTabSelectedListener implements TabLayout.OnTabSelectedListener {
    final HomeListAdapter adapter;

    HomeTabSelectedListener(HomeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        ((ItemSelectionListener) adapter.context).select(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
