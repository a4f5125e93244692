/*
 * Closes the detail screen's alert dialog and then finishes the activity. actionType decides
 * whether an OK result is set first.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;

 class DetailFinishClickListener implements View.OnClickListener {

	final MyCouponDetailActivity activity;
	final AlertDialog dialog;
	final int actionType;

	DetailFinishClickListener(MyCouponDetailActivity activity, AlertDialog dialog, int actionType) {
		this.activity = activity;
		this.dialog = dialog;
		this.actionType = actionType;
	}

	@Override
	public void onClick(View view) {
		dialog.dismiss();

		// action types 2 and 4 report a result back to the caller
		if( actionType == 2
				|| actionType == 4) {
			// The result has to be set before finish() so that the calling activity receives it.
			// Any other action type leaves the default cancelled result.
			activity.setResult(Activity.RESULT_OK);
		}

		activity.finish();
	}
}
