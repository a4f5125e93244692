/*
 * Restores the menu bar after a filter popup closes: the nearby and cuisine labels both go back to
 * the black banner color with a down-pointing triangle, undoing the highlight from onCuisine or
 * onNearby.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.support.v4.content.ContextCompat;
import android.widget.PopupWindow;

import com.talvitix.macaufood.R;

class ResultMenuDismissListener implements PopupWindow.OnDismissListener {
	final SearchGroupResultActivity activity;

	ResultMenuDismissListener(SearchGroupResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onDismiss() {
		// Both labels are reset, not just the one whose popup closed, because one instance serves
		// both popups.
		activity.tvNearby.setTextColor(ContextCompat.getColor(activity, R.color.store_near_banner_font_black));
		activity.tvCuisine.setTextColor(ContextCompat.getColor(activity, R.color.store_near_banner_font_black));
		activity.tvNearby.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.ic_triangle_down), null);
		activity.tvCuisine.setCompoundDrawablesWithIntrinsicBounds(null, null, activity.getResources().getDrawable(R.mipmap.ic_triangle_down), null);
	}
}
