/*
 * Restores the three filter tabs to their idle look whenever a filter popup closes: a black label,
 * a white background and the triangle icon.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.widget.PopupWindow;

import com.talvitix.macaufood.R;

class PopupDismissListener implements PopupWindow.OnDismissListener {
  final StoreNearByActivity activity;

  @Override
  public void onDismiss() {
    // All three tabs are reset regardless of which one opened the popup, so no highlight outlives
    // the popup, whichever way it was dismissed.
    activity.tvNearby.setTextColor(activity.getResources().getColor(R.color.black));
    activity.tvMeal.setTextColor(activity.getResources().getColor(R.color.black));
    activity.tvServer.setTextColor(activity.getResources().getColor(R.color.black));

    activity.rlNear.setBackgroundColor(activity.getResources().getColor(R.color.white));
    activity.rlFoodType.setBackgroundColor(activity.getResources().getColor(R.color.white));
    activity.rlServer.setBackgroundColor(activity.getResources().getColor(R.color.white));

    activity.ivNearby.setImageResource(R.mipmap.triangle);
    activity.ivFoodCat.setImageResource(R.mipmap.triangle);
    activity.ivServer.setImageResource(R.mipmap.triangle);
  }

  PopupDismissListener(StoreNearByActivity activity) {
    this.activity = activity;
  }
}
