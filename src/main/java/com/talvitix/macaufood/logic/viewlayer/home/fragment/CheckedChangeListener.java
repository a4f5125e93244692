/*
 * Reloads the home fragment's selected tab whenever a toggle changes, passing the fragment's
 * district id and the flag "1" when checked or "0" when unchecked.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    final HomeFragment fragment;

    CheckedChangeListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // increasePage and showLoading run first, for the same selected tab position that loadTab
        // then uses.
        fragment.increasePage(fragment.tabLayout.getSelectedTabPosition());
        fragment.showLoading();
        if(isChecked) {
            fragment.presenter.loadTab(fragment.tabLayout.getSelectedTabPosition(), fragment.districtId, "1");
        } else {
            fragment.presenter.loadTab(fragment.tabLayout.getSelectedTabPosition(), fragment.districtId, "0");
        }
    }
}
