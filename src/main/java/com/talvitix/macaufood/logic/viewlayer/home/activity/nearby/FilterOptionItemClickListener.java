/*
 * Applies an option chosen in the right-hand list: it sets one location filter on the activity,
 * clears the others, updates the tab label and reloads the stores.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class FilterOptionItemClickListener implements AdapterView.OnItemClickListener {
  final StoreNearByActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.nearSelectedPos = position;
    activity.nearPopup.dismiss();
    String selectedName = activity.subItems.get(position);
    if (activity.distanceSort) {
      // Row 0 is the header and gives radius -2; other rows parse the text before 米, so 500米
      // yields 500.
      if (0 == position) {
        activity.searchRadius = -2;
        activity.searchMode = false;
      } else {
        String[] splits = selectedName.split("米");
        activity.searchRadius = Integer.parseInt(splits[0]);
      }
      // A distance choice resets the type and sort filters.
      activity.typeId = "-1";
      activity.sortId = -1;
    } else {
      if (1 == activity.listIndex)   //management region
      {
        if (0 == position) {
          activity.sortId = -1;
        } else {
          // Minus one skips the header at subItems index 0, so row 3 reads storeItems index 2.
          activity.sortId = Integer.parseInt(activity.storeItems.get(position - 1).get("district_id"));
        }
        activity.typeId = "-1";
        activity.searchRadius = -2;
      } else if (2 == activity.listIndex) {
        if (0 == position) {
          activity.typeId = "-1";
        } else {
          activity.typeId = activity.storeItems.get(position - 1).get("landmark_id");
        }
        activity.sortId = -1;
        activity.searchRadius = -2;
      }
    }

    // Recording the category lets FilterCategoryItemClickListener restore this highlight when the
    // category is reopened.
    activity.nearMenuIndex = activity.listIndex;
    activity.setTruncatedText(selectedName, activity.tvNearby);
    activity.reloadStores();
  }

  FilterOptionItemClickListener(StoreNearByActivity activity) {
    this.activity = activity;
  }
}
