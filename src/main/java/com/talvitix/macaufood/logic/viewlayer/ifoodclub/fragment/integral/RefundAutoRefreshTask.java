/*
 * Restarts the refund list from page 1 and clears loadingMore, then triggers the frame's automatic
 * pull-to-refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class RefundAutoRefreshTask implements Runnable {
	final RefundFragment fragment;

	RefundAutoRefreshTask(RefundFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.page = 1;
		fragment.loadingMore = false;
		fragment.mPfl.autoRefresh();
	}
}
