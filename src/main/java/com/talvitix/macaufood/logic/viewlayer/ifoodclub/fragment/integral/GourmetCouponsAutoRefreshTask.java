/*
 * Restarts the gourmet-coupon list from page 1 and clears the load-more flag, then triggers the
 * pull-to-refresh frame's automatic refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsAutoRefreshTask implements Runnable {
	final GourmetCouponsFragment fragment;

	GourmetCouponsAutoRefreshTask(GourmetCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.page = 1;
		fragment.isLoadingMore = false;
		fragment.mPfl.autoRefresh();
	}
}
