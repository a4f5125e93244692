/*
 * Forwards a tap on the result screen's nearby button to onNearby, which toggles the area popup;
 * ButterKnife's debouncing listener turns a burst of taps into one call.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultNearbyClickListener extends DebouncingOnClickListener {
	final SearchGroupResultActivity$$ViewBinder binder;
	final SearchGroupResultActivity activity;

	ResultNearbyClickListener(SearchGroupResultActivity$$ViewBinder binder, SearchGroupResultActivity activity) {
		this.binder = binder;
		this.activity = activity;
	}

	@Override
	public void doClick(View view) {
		activity.onNearby();
	}
}
