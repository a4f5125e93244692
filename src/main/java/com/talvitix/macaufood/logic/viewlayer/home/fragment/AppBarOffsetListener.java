/*
 * Turns pull-to-refresh on the home fragment on only while its app bar is nearly fully expanded,
 * and stores each new offset in the fragment's count field.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment;

import android.support.design.widget.AppBarLayout;

class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {

    final HomeFragment fragment;

    AppBarOffsetListener(HomeFragment homeFragment) {
        fragment = homeFragment;
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        fragment.count = verticalOffset;
        // The offset is 0 when fully expanded and goes negative as the bar collapses, so -5 keeps
        // refresh enabled while -10 or lower disables it.
        if (verticalOffset > -10) {
            fragment.swipeRefreshLayout.setEnabled(true);
        } else {
            fragment.swipeRefreshLayout.setEnabled(false);
        }
    }
}
