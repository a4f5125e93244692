/*
 * Applies a row picked in the categoryPopup list to either the service filter or the cafe-type
 * filter, chosen by the activity's serverMode and foodCatMode flags. It then reloads the stores
 * and closes the popup.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.application.core.MainApp;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
  final StoreNearByActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    if (activity.serverMode) {
      if (position == 0) {
        activity.serverId = "-1";
      } else {
        // Row 0 sets "-1"; row n reads config entry n-1, so row 3 reads index 2.
        activity.serverId = MainApp.config.getArr().getCafe_service().getList().get(position - 1).getCafe_service_id();
      }
      String selected = activity.subMenuItems.get(position);
      activity.setTruncatedText(selected, activity.tvServer);
      activity.serverPos = position;
    } else if (activity.foodCatMode) {
      if (0 == position) {
        activity.categoryId = "-1";
      } else {
        activity.categoryId = MainApp.config.getArr().getCafe_type().getList().get(position - 1).getCafe_type_id();
      }
      String selected = activity.subMenuItems.get(position);
      activity.setTruncatedText(selected, activity.tvMeal);
      activity.foodTypePos = position;
    }

    // With neither flag set, the stores still reload and the popup still closes, with no filter
    // changed.
    activity.reloadStores();
    activity.categoryPopup.dismiss();
  }

  ServiceItemClickListener(StoreNearByActivity activity) {
    this.activity = activity;
  }
}
