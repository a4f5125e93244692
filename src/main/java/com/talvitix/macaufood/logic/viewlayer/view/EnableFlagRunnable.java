/*
 * Runnable whose only effect, when run, is to set firstShow to true on the coupon fragment it
 * holds.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

class EnableFlagRunnable implements Runnable {
    final  PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;
    EnableFlagRunnable(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment=fragment;
    }

    @Override
    public void run(){
        fragment.firstShow=true;
    }
}
