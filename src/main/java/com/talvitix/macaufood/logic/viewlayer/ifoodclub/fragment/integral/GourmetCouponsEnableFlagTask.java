/*
 * Runnable that sets the gourmet fragment's isFirstVisit flag to true when it runs.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsEnableFlagTask implements Runnable {
	final GourmetCouponsFragment fragment;

	GourmetCouponsEnableFlagTask(GourmetCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		fragment.isFirstVisit = true;
	}
}
