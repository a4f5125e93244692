/*
 * Passes the list's load-more callback to the gourmet fragment's onCancel method and does nothing
 * else.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

/**
 * @package：com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral
 */
class GourmetCouponsLoadListener implements LoadMoreListener {
	final GourmetCouponsFragment fragment;

	GourmetCouponsLoadListener(GourmetCouponsFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onLoadMore() {
		fragment.onCancel();
	}
}
