/*
 * Runs when either filter popup closes and restores both the nearby and cuisine labels to their
 * idle look: dark text and a down arrow. This undoes what onNearby and onCuisine set on open, and
 * it resets both labels because one instance is shared by the two popups.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.support.v4.content.ContextCompat;
import android.widget.PopupWindow;

import com.talvitix.macaufood.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
    final GroupFragment target;

    PopupDismissListener(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void onDismiss() {
        this.target.tvNearby.setTextColor(ContextCompat.getColor(this.target.getContext(), R.color.store_near_banner_font_black));
        this.target.tvCuisine.setTextColor(ContextCompat.getColor(this.target.getContext(), R.color.store_near_banner_font_black));
        this.target.tvNearby.setCompoundDrawablesWithIntrinsicBounds(null, null, this.target.getResources().getDrawable(R.mipmap.ic_triangle_down), null);
        this.target.tvCuisine.setCompoundDrawablesWithIntrinsicBounds(null, null, this.target.getResources().getDrawable(R.mipmap.ic_triangle_down), null);
    }
}
