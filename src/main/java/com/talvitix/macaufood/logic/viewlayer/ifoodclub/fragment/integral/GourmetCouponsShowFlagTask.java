/*
 * Runnable that sets the gourmet fragment's pendingRefresh flag to true when it runs.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsShowFlagTask implements Runnable {
	final GourmetCouponsFragment fragment;

	GourmetCouponsShowFlagTask(GourmetCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.pendingRefresh = true;
	}
}
