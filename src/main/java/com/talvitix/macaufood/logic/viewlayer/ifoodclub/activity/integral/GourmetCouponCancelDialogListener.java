/*
 * Dialog button handler for the gourmet coupon detail screen that only dismisses the dialog passed
 * to onClick, leaving the activity untouched.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.DialogInterface;

class GourmetCouponCancelDialogListener implements DialogInterface.OnClickListener {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponCancelDialogListener(GourmetCouponDetailActivityNew activity) {
		this.activity = activity;
	}

    @Override
	public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
