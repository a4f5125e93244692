/*
 * Dialog button handler for the gourmet coupon detail screen; its onClick body is empty, so a
 * click triggers nothing from this code.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.DialogInterface;

class GourmetCouponEmptyDialogListener implements DialogInterface.OnClickListener {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponEmptyDialogListener(GourmetCouponDetailActivityNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
    }
}
