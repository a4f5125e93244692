/*
 * Closes the dialog when its button is pressed and does nothing else, so the stored search history
 * is left as it was.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.content.DialogInterface;

class CouponDismissDialogListener implements DialogInterface.OnClickListener {
	final SearchGroupCouponActivity activity;

	CouponDismissDialogListener(SearchGroupCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		dialogInterface.dismiss();
	}
}
