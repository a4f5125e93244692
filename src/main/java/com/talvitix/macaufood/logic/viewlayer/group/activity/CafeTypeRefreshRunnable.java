/*
 * Deferred step of a cuisine pick: it reaches the activity through its listener and reloads the
 * list.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

class CafeTypeRefreshRunnable implements Runnable{
    final CafeTypeItemClickListener listener;

    CafeTypeRefreshRunnable(CafeTypeItemClickListener listener) {
        this.listener=listener;
    }

    @Override
    public void run() {


        listener.activity.onRefresh();
    }
}
