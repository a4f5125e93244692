/*
 * Forwards a tap on the history clear control to SearchGroupCouponActivity.onHistoryClear, using
 * ButterKnife's debouncing listener so a burst of fast taps produces a single call.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CouponHistoryClearClickListener extends DebouncingOnClickListener {
	final SearchGroupCouponActivity$$ViewBinder binder;
	final SearchGroupCouponActivity activity;

	CouponHistoryClearClickListener(SearchGroupCouponActivity$$ViewBinder binder, SearchGroupCouponActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onHistoryClear();
	}
}
