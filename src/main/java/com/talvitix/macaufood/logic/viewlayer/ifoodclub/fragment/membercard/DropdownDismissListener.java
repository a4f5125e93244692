/*
 * Resets both filter headers (nearby and food type) to their unselected look when a popup closes:
 * black text, white background and the plain triangle icon. Both headers are reset whichever popup
 * closed.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.widget.PopupWindow;

import com.talvitix.macaufood.R;

class DropdownDismissListener implements PopupWindow.OnDismissListener {
    final MembershipCardFragment fragment;

    DropdownDismissListener(MembershipCardFragment membershipCardFragment) {
        fragment = membershipCardFragment;
    }

    @Override
    public void onDismiss() {
        fragment.tvNearby.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.tvMeal.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.rlNear.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.rlFoodType.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.ivNearby.setImageResource(R.mipmap.triangle);
        fragment.ivFoodCat.setImageResource(R.mipmap.triangle);
    }
}
