/*
 * Decides when the expired-coupons list may be pulled to refresh, and starts the reload by posting
 * an ExpiredCouponsRefreshTask to the frame.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class ExpiredCouponsPtrHandler implements PtrHandler {
	final ExpiredCouponsFragment fragment;

	ExpiredCouponsPtrHandler(ExpiredCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
		// A pull is allowed only when all three hold: the first row is visible, the list cannot
		// scroll further up, and the library's default pull-down check agrees.
		return (fragment.mFooterListView.getFirstVisiblePosition() == 0) &&
				!fragment.mFooterListView.canScrollVertically(-1) &&
				PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {

		// Posting puts the reload on the frame's message queue, so it runs after the current
		// callback returns.
		frame.post(new ExpiredCouponsRefreshTask(this));
	}
}
