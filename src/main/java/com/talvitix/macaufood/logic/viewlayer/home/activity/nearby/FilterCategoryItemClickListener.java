/*
 * Rebuilds the right-hand option list when a left-list category is tapped. It fills the activity's
 * shared subItems and storeItems and chooses which option row to highlight.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class FilterCategoryItemClickListener implements AdapterView.OnItemClickListener {
  final StoreNearByActivity activity;

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.subItems.clear();
    activity.storeItems.clear();
    ConfigResponse.ArrEntity.FirstEntity entity = activity.firstEntities.get(position);
    List<Object> objs = entity.getList();
    if (!ListUtil.isEmpty(objs)) {
      if (entity.getKey().equals("distance")) {
        activity.distanceSort = true;
        // The header comes first, then each distance with a 米 suffix, so 500 shows as 500米, which
        // FilterOptionItemClickListener parses back.
        activity.subItems.add(activity.getString(R.string.search_near));
        for (Object i : objs) {
          activity.subItems.add(i.toString() + "米");
        }
      } else {
        // Landmark and district get an all-entries header at index 0, so subItems runs one ahead
        // of storeItems; other keys get no header.
        if (entity.getKey().equals("landmark")) {
          activity.subItems.add(activity.getString(R.string.search_all_landmark));
        } else if (entity.getKey().equals("district")) {
          activity.subItems.add(activity.getString(R.string.search_all_region));
        }

        activity.distanceSort = false;
        for (Object i : objs) {
          Map<String, String> map = new HashMap<>();
          map.putAll((Map<String, String>)i);
          activity.subItems.add(map.get("name"));
          activity.storeItems.add(map);
        }
      }

      // 默认选中第一项
      if (-1 == activity.nearSelectedPos && 0 == position) {
        // This branch is taken when no option has been chosen yet (nearSelectedPos is -1) and the
        // first category was tapped, so its first row is highlighted.
        activity.nearRightAdapter.selectedIndex = 0;
      } else {
        // Reopening the category whose option was last chosen restores that row's highlight; any
        // other category shows none.
        if (position == activity.nearMenuIndex) {
          activity.nearRightAdapter.selectedIndex = activity.nearSelectedPos;
        } else {
          activity.nearRightAdapter.selectedIndex = -1;
        }
      }

      activity.listIndex = position;
      activity.nearLeftAdapter.selectedIndex = position;
      activity.nearLeftAdapter.notifyDataSetChanged();
      activity.nearRightAdapter.notifyDataSetChanged();
    } else {
      // An empty category only refreshes the cleared right list; listIndex and the left highlight
      // stay unchanged.
      activity.nearRightAdapter.notifyDataSetChanged();
    }
  }

  FilterCategoryItemClickListener(StoreNearByActivity activity) {
    this.activity = activity;
  }
}
