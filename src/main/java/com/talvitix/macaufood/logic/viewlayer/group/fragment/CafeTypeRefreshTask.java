/*
 * Runnable posted to the refresh layout after a cuisine pick; it reloads the list from page one
 * through the fragment's onRefresh.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

class CafeTypeRefreshTask implements Runnable {
    final CafeTypeItemClickListener target;

    CafeTypeRefreshTask(CafeTypeItemClickListener cafeTypeItemClickListener) {
        this.target = cafeTypeItemClickListener;
    }

    @Override
    public void run() {
        this.target.target.onRefresh();
    }
}
