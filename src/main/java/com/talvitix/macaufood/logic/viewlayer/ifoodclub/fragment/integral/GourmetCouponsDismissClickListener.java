/*
 * Click handler that closes the AlertDialog it was given. onClick does not touch the stored
 * fragment.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.support.v7.app.AlertDialog;
import android.view.View;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsDismissClickListener implements View.OnClickListener {
	final GourmetCouponsFragment fragment;
	final AlertDialog dialog;

	GourmetCouponsDismissClickListener(GourmetCouponsFragment fragment, AlertDialog dialog) {
		this.fragment = fragment;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
