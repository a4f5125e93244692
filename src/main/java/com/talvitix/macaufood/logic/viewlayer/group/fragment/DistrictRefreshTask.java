/*
 * Runnable posted after a district pick; it reloads the list from page one through the fragment's
 * onRefresh.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

class DistrictRefreshTask implements Runnable {
    final DistrictItemClickListener target;

    DistrictRefreshTask(DistrictItemClickListener districtItemClickListener) {
        this.target = districtItemClickListener;
    }

    @Override
    public void run() {
        this.target.target.onRefresh();
    }
}
