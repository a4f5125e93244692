/*
 * Forwards a tap on the search control to SearchGroupCouponActivity.onSearchClick, via
 * ButterKnife's debouncing listener so a burst of taps yields one call.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponSearchClickListener extends DebouncingOnClickListener {
	final SearchGroupCouponActivity$$ViewBinder binder;
	final SearchGroupCouponActivity activity;

	CouponSearchClickListener(SearchGroupCouponActivity$$ViewBinder binder, SearchGroupCouponActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onSearchClick();
	}
}
