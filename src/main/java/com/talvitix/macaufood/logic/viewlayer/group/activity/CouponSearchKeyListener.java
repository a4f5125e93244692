/*
 * Starts a search when Enter is released in the search field: it hides the keyboard, trims the
 * text and opens results only when something is left.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class CouponSearchKeyListener implements View.OnKeyListener {
	final SearchGroupCouponActivity activity;

	CouponSearchKeyListener(SearchGroupCouponActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View view, int i, KeyEvent keyEvent) {
		if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
			if (i == KeyEvent.KEYCODE_ENTER) {
				activity.hideKeyboard();
				String search = activity.etSearch.getText().toString().trim();
				if (!TextUtils.isEmpty(search)) {
					activity.openSearchResult(search);
				}
			}
		}
		// Returning false leaves the key event unconsumed, so the field still handles it too.
		return false;
	}
}
