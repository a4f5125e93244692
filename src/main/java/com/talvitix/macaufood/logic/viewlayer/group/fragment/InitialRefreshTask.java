/*
 * Posted once from startInitialRefresh; it turns on the refresh spinner and then loads the first
 * page through onRefresh.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

class InitialRefreshTask implements Runnable {
    final GroupFragment target;

    InitialRefreshTask(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void run() {
        this.target.mRefreshLayout.setRefreshing(true);
        this.target.onRefresh();
    }
}
