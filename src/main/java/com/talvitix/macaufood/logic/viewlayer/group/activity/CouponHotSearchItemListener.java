/*
 * Reacts to a tap on a hot-search label: takes the entry's keyword, shows it in the search field
 * with the cursor at its end, and opens results for that keyword.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import com.talvitix.macaufood.logic.datalayer.response.group.HotSearchHistoryResponse;
import com.talvitix.macaufood.logic.viewlayer.home.view.GroupHotSearchLabelWrapView;

class CouponHotSearchItemListener implements GroupHotSearchLabelWrapView.OnHotLabelClickListener {
	final SearchGroupCouponActivity activity;

	CouponHotSearchItemListener(SearchGroupCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onHotLabelClick(HotSearchHistoryResponse.HotsEntity marker) {
		// The keyword is read once so the field, the cursor position and the search all use one
		// string.
		String item = marker.getKeyword();
		activity.etSearch.setText(item);
		activity.etSearch.setSelection(item.length());
		activity.openSearchResult(item);
	}
}
