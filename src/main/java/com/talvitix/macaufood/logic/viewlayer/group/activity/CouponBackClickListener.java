/*
 * Forwards a tap on the coupon search screen's back view to SearchGroupCouponActivity.onBackClick,
 * through ButterKnife's debouncing listener so a burst of repeated taps triggers only one call.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponBackClickListener extends DebouncingOnClickListener {
	final SearchGroupCouponActivity$$ViewBinder binder;
	final SearchGroupCouponActivity activity;

	CouponBackClickListener(SearchGroupCouponActivity$$ViewBinder binder, SearchGroupCouponActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onBackClick();
	}
}
