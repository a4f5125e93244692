/*
 * Pull-to-refresh handler for the gourmet coupon list. It allows a pull only at the very top of
 * the list and posts a GourmetCouponsRefreshTask to reload it.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 * @description：美食劵列表刷新監聽
 */
class GourmetCouponsPtrHandler implements PtrHandler {
	final GourmetCouponsFragment fragment;

	GourmetCouponsPtrHandler(GourmetCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
		// Same rule as the expired list: the first row is visible, there is no room to scroll up,
		// and the default content check passes.
		return (fragment.mFooterListView.getFirstVisiblePosition() == 0) &&
				!fragment.mFooterListView.canScrollVertically(-1) &&
				PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
	}

	@Override
	public void onRefreshBegin(PtrFrameLayout frame) {
		// A null frame is ignored, so no refresh task is posted.
		if (frame == null)
			return;
		frame.post(new GourmetCouponsRefreshTask(this));
	}
}
