/*
 * Adapts store row events from GourmetDetailStoreRecyclerViewAdapter to the detail activity: a
 * store info click hands name, address, phone and coordinates to openNavigation, and a phone click
 * opens the dial dialog.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter.GourmetDetailStoreRecyclerViewAdapter;

class GourmetCouponStoreListener implements GourmetDetailStoreRecyclerViewAdapter.StoreActionListener {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponStoreListener(GourmetCouponDetailActivityNew activity) {
		this.activity = activity;
	}
	
	@Override
	public void onStoreInfoClick(String s_name, String address, String tel_no, String longitude, String latitude) {
        // Longitude is passed before latitude, matching the parameter order of both methods.
        activity.openNavigation(s_name, address, tel_no, longitude, latitude);
    }
	
	@Override
	public void onPhoneClick(String tel) {
        activity.showDialDialog(tel);
    }
}
