/*
 * Closes the gourmet coupon detail activity when the attached view is clicked, returning to the
 * previous screen in the task.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.view.View;

class GourmetCouponFinishClickListener implements View.OnClickListener {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponFinishClickListener(GourmetCouponDetailActivityNew activity) {
		this.activity = activity;
	}

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
