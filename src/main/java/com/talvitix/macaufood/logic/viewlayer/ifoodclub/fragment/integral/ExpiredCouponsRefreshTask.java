/*
 * Runnable posted by ExpiredCouponsPtrHandler that reloads the expired coupons starting from the
 * first page.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class ExpiredCouponsRefreshTask implements Runnable {
	final ExpiredCouponsPtrHandler ptrHandler;

	ExpiredCouponsRefreshTask(ExpiredCouponsPtrHandler ptrHandler) {
		this.ptrHandler = ptrHandler;
	}

	@Override
	public void run() {
		// page is reset to 1 and loading is cleared before getMap is called, so the request starts
		// over from page 1.
		ptrHandler.fragment.page = 1;
		ptrHandler.fragment.loading = false;
		ptrHandler.fragment.presenter.requestRefund(ptrHandler.fragment.getMap());
	}
}
