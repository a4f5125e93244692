/*
 * Runnable that resets the expired coupon fragment to page 1, leaves load-more mode and starts an
 * automatic pull-to-refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

class ExpiredRefreshTask implements Runnable {
    final ExpiredCouponsFragment fragment;

    ExpiredRefreshTask(ExpiredCouponsFragment fragment) {this.fragment = fragment; }

    @Override
    public void run() {
        fragment.page = 1;
        fragment.loading = false;
        fragment.mPfl.autoRefresh();
    }


}
