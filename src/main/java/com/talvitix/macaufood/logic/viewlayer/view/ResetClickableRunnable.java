/*
 * Runnable that sets the coupon fragment's showPending flag to true each time it runs, and does
 * nothing else.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

/**
 * 恢复点击
 */
class ResetClickableRunnable implements Runnable {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    ResetClickableRunnable(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.showPending = true; //恢复点击
    }
}
