/*
 * ButterKnife debounced click listener that passes a click on the nearby row to
 * MembershipCardFragment.onNearClick.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MembershipCardNearClickListener extends DebouncingOnClickListener {
	final MembershipCardFragment$$ViewBinder binder;
	final MembershipCardFragment fragment;

	MembershipCardNearClickListener(MembershipCardFragment$$ViewBinder binder, MembershipCardFragment fragment) {
		this.binder = binder;
		this.fragment = fragment;
	}

	@Override
	public void doClick(View view) {
		fragment.onNearClick();
	}
}
