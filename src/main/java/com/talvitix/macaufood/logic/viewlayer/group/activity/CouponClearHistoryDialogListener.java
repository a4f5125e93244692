/*
 * Runs when the clear-history dialog's button is pressed and asks the coupon search activity's
 * presenter to delete the stored search history for this device and user.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.content.DialogInterface;

import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.PreferencesUtil;

import java.util.HashMap;

class CouponClearHistoryDialogListener implements DialogInterface.OnClickListener {
	final SearchGroupCouponActivity activity;

	CouponClearHistoryDialogListener(SearchGroupCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		// The request is marked as a DELETE through the _method field, and cust_id falls back to
		// "-1" when no user id is stored, so a signed-out device sends "-1" alongside its device
		// id.
		HashMap<String, String> map = new HashMap<>();
		map.put("_method", "DELETE");
		String udid = DeviceInfoUtil.getDeviceId(activity.getApplicationContext());
		map.put("cust_id", PreferencesUtil.getString(activity.getApplicationContext(), "user_cust_id", "-1"));
		map.put("udid", udid);
		activity.searchPresenter.deleteHistory(map);
	}
}
