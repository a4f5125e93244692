package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * Restarts UsedCouponsFragment's list from page 1: it resets pageIndex and clears loading before
 * building the map and requesting it.
 */
class UsedRefreshTask implements Runnable {
    final UsedRefreshHandler handler;

    UsedRefreshTask(UsedRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.fragment.pageIndex = 1;
        handler.fragment.loading = false;
        handler.fragment.presenter.requestRefund(handler.fragment.getMap());
    }
}
