/*
 * Restarts the coupon fragment's paging at page 1, with noMoreData and loading cleared and idStr
 * emptied, then requests the card and coupon data again.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

class ResetRefreshRunnable implements Runnable {
    final RefreshHandler handler;
    ResetRefreshRunnable(RefreshHandler handler) {
        this.handler=handler;
    }

    @Override
    public void run(){
        handler.fragment.noMoreData=false;
        handler.fragment.loading=false;
        handler.fragment.currentPage=1;
        handler.fragment.idStr="";
        handler.fragment.requestCard();
        handler.fragment.requestCoupons();
    }
}
