/*
 * Runnable that, when run, sets the fragment's pendingScroll flag to true and touches nothing
 * else.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

class EnableFlagRunnable implements Runnable {
    final StoreSubScrollViewFragment fragment;
    EnableFlagRunnable(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pendingScroll = true;
    }
}
