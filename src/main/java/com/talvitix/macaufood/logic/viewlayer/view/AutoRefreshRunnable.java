/*
 * Runnable that starts the coupon fragment's pull-to-refresh through autoRefresh, and does nothing
 * once the fragment's ptrFrame is null.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

class AutoRefreshRunnable implements Runnable {
    final  PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;
    AutoRefreshRunnable(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run(){
        if (fragment.ptrFrame != null) {
            fragment.ptrFrame.autoRefresh();
        }
    }
}
