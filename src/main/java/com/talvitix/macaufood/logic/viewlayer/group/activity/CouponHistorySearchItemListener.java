/*
 * Reacts to a tap on a history label by copying its text into the search field, placing the cursor
 * after the last character, and opening search results for that same text.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import com.talvitix.macaufood.logic.viewlayer.home.view.GroupHistorySearchLabelWrapView;

class CouponHistorySearchItemListener implements GroupHistorySearchLabelWrapView.OnHistoryLabelClickListener {
	final SearchGroupCouponActivity activity;

	CouponHistorySearchItemListener(SearchGroupCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHistoryLabelClick(String marker) {
		activity.etSearch.setText(marker);
		activity.etSearch.setSelection(marker.length());
		activity.openSearchResult(marker);
	}
}
