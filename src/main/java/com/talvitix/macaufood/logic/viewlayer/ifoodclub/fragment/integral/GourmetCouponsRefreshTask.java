/*
 * Reloads the gourmet list from page 1: it resets page, clears isLoadingMore, then calls
 * getRequest on the fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsRefreshTask implements Runnable {
	final GourmetCouponsPtrHandler handler;

	GourmetCouponsRefreshTask(GourmetCouponsPtrHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		handler.fragment.page = 1;
		handler.fragment.isLoadingMore = false;
		handler.fragment.getRequest();
	}
}
