/*
 * When the filter popup closes, puts all three filter tabs (nearby, food type and service) back to
 * their idle look: black label text, white background and the plain triangle icon. Every tab is
 * reset whichever one opened the popup, so no record of the open tab is needed.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.widget.PopupWindow;

import com.talvitix.macaufood.R;

class ResetColorsOnDismissListener implements PopupWindow.OnDismissListener {
    final CouponFragment fragment;

    ResetColorsOnDismissListener(CouponFragment fragment) {this.fragment = fragment; }

    @Override
    public void onDismiss() {
        fragment.tvNearby.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.tvMeal.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.tvServer.setTextColor(fragment.getResources().getColor(R.color.black));
        fragment.rlNear.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.rlFoodType.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.rlServer.setBackgroundColor(fragment.getResources().getColor(R.color.white));
        fragment.ivNearby.setImageResource(R.mipmap.triangle);
        fragment.ivFoodCat.setImageResource(R.mipmap.triangle);
        fragment.ivServer.setImageResource(R.mipmap.triangle);
    }


}
