/*
 * Reloads RefundFragment from the start: it sets page to 1 and clears loadingMore before calling
 * getMap and requestRefund.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

class RefundRefreshTask implements Runnable {
    final RefundRefreshHandler handler;

    RefundRefreshTask(RefundRefreshHandler handler) {
        this.handler = handler;
    }

    @Override
    public void run() {
        handler.fragment.page = 1;
        handler.fragment.loadingMore = false;
        handler.fragment.presenter.requestRefund(handler.fragment.getMap());
    }
}
