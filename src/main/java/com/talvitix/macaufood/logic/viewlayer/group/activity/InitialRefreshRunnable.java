/*
 * Starts the first load: it shows the refresh layout's spinner, then calls the activity's
 * onRefresh to fetch data.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

class InitialRefreshRunnable implements Runnable{


    final SearchGroupResultActivity activity;
    InitialRefreshRunnable(SearchGroupResultActivity activity) {
        this.activity= activity;
    }


    @Override
    public void run() {

        activity.mRefreshLayout.setRefreshing(true);
        activity.onRefresh();
    }
}
