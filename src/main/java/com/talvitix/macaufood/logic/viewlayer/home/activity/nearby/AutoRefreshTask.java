/*
 * Runs the AbandonStoreNearByActivity's pull-to-refresh frame refresh when posted, so a refresh
 * can be started after a delay.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

/**
 * 延时自动刷新
 */
class AutoRefreshTask implements Runnable {
    final AbandonStoreNearByActivity activity;

    AutoRefreshTask (AbandonStoreNearByActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.ptrFrame.autoRefresh();
    }
}
