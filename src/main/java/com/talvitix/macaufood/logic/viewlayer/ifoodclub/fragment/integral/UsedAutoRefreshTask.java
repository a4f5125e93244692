/*
 * Resets UsedCouponsFragment to page 1 with loading cleared, then makes its PtrFrameLayout start a
 * refresh as if pulled.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

class UsedAutoRefreshTask implements Runnable {
    final UsedCouponsFragment fragment;

    UsedAutoRefreshTask(UsedCouponsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.pageIndex = 1;
        fragment.loading = false;
        fragment.mPfl.autoRefresh();
    }
}
