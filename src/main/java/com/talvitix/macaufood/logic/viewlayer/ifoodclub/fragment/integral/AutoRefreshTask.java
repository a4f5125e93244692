/*
 * Runnable that resets the can-use coupon fragment to page 1, then starts its pull-to-refresh
 * frame's automatic refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

class AutoRefreshTask implements Runnable {
    final CanUseCouponsFragment fragment;

    AutoRefreshTask(CanUseCouponsFragment fragment) {this.fragment = fragment; }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.mPfl.autoRefresh();

    }


}
