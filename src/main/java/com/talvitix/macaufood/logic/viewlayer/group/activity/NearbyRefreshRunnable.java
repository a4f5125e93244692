/*
 * Deferred step of an area pick: it reaches the activity through its listener and reloads the
 * list.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

class NearbyRefreshRunnable implements Runnable{

    final NearbyItemClickListener listener;

    NearbyRefreshRunnable(NearbyItemClickListener listener) {

        this.listener=listener;
    }

    @Override
    public void run() {

        listener.activity.onRefresh();
    }
}
