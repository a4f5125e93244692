/*
 * Lays items out vertically for a gourmet coupon detail list while refusing vertical scrolling, so
 * the RecyclerView does not scroll its own content.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

class GourmetCouponLinearLayoutManager extends LinearLayoutManager {
	final GourmetCouponDetailActivityNew activity;

    GourmetCouponLinearLayoutManager(GourmetCouponDetailActivityNew activity, Context context) {
		super(context);
		this.activity = activity;
	}
	
	@Override
	public boolean canScrollVertically() {
		return false;
	}
}
