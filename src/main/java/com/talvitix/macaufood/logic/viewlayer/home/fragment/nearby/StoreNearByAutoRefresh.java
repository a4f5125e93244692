/*
 * Resets the nearby list to page 1, then makes the pull-to-refresh frame start a refresh as if
 * pulled.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

class StoreNearByAutoRefresh implements Runnable {

    final StoreNearByListFragment fragment;

    StoreNearByAutoRefresh(StoreNearByListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.ptrFrame.autoRefresh();
    }
}
