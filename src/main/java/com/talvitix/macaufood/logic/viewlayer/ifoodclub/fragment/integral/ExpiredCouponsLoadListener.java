/*
 * Loads the next page of expired coupons when the list asks for more. If the fragment still has
 * more data, it marks loading, advances the page and asks the presenter to request it; otherwise
 * it stops load-more.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class ExpiredCouponsLoadListener implements LoadMoreListener {
	final ExpiredCouponsFragment fragment;

	ExpiredCouponsLoadListener(ExpiredCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		if (fragment.hasMore) {
			fragment.loading = true;
			// page is advanced before getMap is called, so the map is built after the increment
			// (page 2 becomes 3).
			fragment.page++;
			fragment.presenter.requestRefund(fragment.getMap());
		}else {
			fragment.stopLoadMore();
		}
	}
}
