/*
 * Finishes the gourmet coupon detail activity when run, letting the close be scheduled as a
 * Runnable.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

class GourmetCouponFinishRunnable implements Runnable {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponFinishRunnable(GourmetCouponDetailActivityNew activity) {
		this.activity = activity;
	}

    @Override
    public void run() {
        activity.finish();
    }
}
