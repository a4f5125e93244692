/*
 * Handles a tap in the category column of the nearby dropdown. It rebuilds the fragment's shared
 * rightItems (row text) and rightItemMaps (raw entry maps) from the config entry for that
 * category, then chooses which row each adapter highlights. DistrictItemClickListener later reads
 * these lists and lastLeftIndex to turn a row tap into a filter, so the row layout built here must
 * match the offsets used there.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    final MembershipCardFragment fragment;

    CategoryItemClickListener(MembershipCardFragment membershipCardFragment) {
        this.fragment = membershipCardFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        this.fragment.rightItems.clear();
        this.fragment.rightItemMaps.clear();
        // The entry is read at i + 1, so firstEntities entry 0 never backs a row. Tapping row 0
        // reads entry 1.
        ConfigResponse.ArrEntity.FirstEntity firstEntity = (ConfigResponse.ArrEntity.FirstEntity) this.fragment.firstEntities.get(i + 1);
        List list = firstEntity.getList();
        // An empty sub-list skips the rebuild, and both adapters are notified of the cleared
        // lists.
        if (!ListUtil.isEmpty(list)) {
            // Distance values are plain values shown with a "米" suffix after the search-near
            // label. No maps are added here, so rightItemMaps stays empty for this category.
            if (firstEntity.getKey().equals("distance")) {
                this.fragment.rightItems.add(this.fragment.getString(R.string.search_near));
                for (Object distance : list) {
                    this.fragment.rightItems.add(distance.toString() + "米");
                }
            } else {
                // Only categories 0 and 1 get a leading label row. That label makes a tapped row
                // map to rightItemMaps at row - 1.
                if (i == 0) {
                    this.fragment.rightItems.add(this.fragment.getString(R.string.search_near));
                } else if (1 == i) {
                    this.fragment.rightItems.add(this.fragment.getString(R.string.search_all_landmark));
                }
                for (Object item : list) {
                    // Each entry is copied into a new map, so the stored map does not share the
                    // config's map instance.
                    Map hashMap = new HashMap();
                    hashMap.putAll((Map) item);
                    this.fragment.rightItems.add((String) hashMap.get("name"));
                    this.fragment.rightItemMaps.add(hashMap);
                }
            }
            // Highlight rule. With no pick yet and category 0, row 0 is highlighted. If this is
            // the category of the last confirmed pick, that picked row is highlighted. Otherwise
            // no row is highlighted. Example: a user picks row 3 under category 1; reopening
            // category 1 highlights row 3, and opening category 0 highlights none.
            if (-1 == this.fragment.selectedNearIndex && i == 0) {
                this.fragment.leftAdapter.selectedIndex = 0;
            } else if (i == this.fragment.lastRightIndex) {
                this.fragment.leftAdapter.selectedIndex = this.fragment.selectedNearIndex;
            } else {
                this.fragment.leftAdapter.selectedIndex = -1;
            }
            // DistrictItemClickListener reads this to tell which category the right-side rows
            // belong to.
            this.fragment.lastLeftIndex = i;
            this.fragment.rightAdapter.selectedIndex = i;
            this.fragment.rightAdapter.notifyDataSetChanged();
            this.fragment.leftAdapter.notifyDataSetChanged();
        } else {
            this.fragment.rightAdapter.notifyDataSetChanged();
            this.fragment.leftAdapter.notifyDataSetChanged();
        }
    }
}
