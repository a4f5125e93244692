/*
 * Handles a tap in the list that CategoryItemClickListener built. It closes the nearby popup and,
 * depending on which category was open, turns the row into a district id or a landmark id and
 * clears the other filter. It then sends both filters to the coupon list, remembers the category,
 * shows the row text on tvNearby and refreshes the list.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    final MembershipCardFragment fragment;

    DistrictItemClickListener(MembershipCardFragment membershipCardFragment) {
        this.fragment = membershipCardFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        this.fragment.selectedNearIndex = i;
        this.fragment.nearbyPopup.dismiss();
        String truncatedText = (String) this.fragment.rightItems.get(i);
        // Category 0 means districts. Row 0 is the leading label, and other rows read
        // rightItemMaps at i - 1, so row 2 reads map 1. A missing map or a blank district_id gives
        // -1. A non-numeric id makes Integer.parseInt throw NumberFormatException.
        if (this.fragment.lastLeftIndex == 0) {
            if (i == 0) {
                this.fragment.selectedNearPosition = -1;
            } else {
                Map map = (Map) this.fragment.rightItemMaps.get(i - 1);
                if (map == null) {
                    this.fragment.selectedNearPosition = -1;
                } else {
                    String str = (String) map.get("district_id");
                    if (str == null || str.isEmpty()) {
                        this.fragment.selectedNearPosition = -1;
                    } else {
                        this.fragment.selectedNearPosition = Integer.parseInt(str);
                    }
                }
            }
            this.fragment.selectedFoodCatId = "-1";
        } else if (1 == this.fragment.lastLeftIndex) {
            if (i == 0) {
                this.fragment.selectedFoodCatId = "-1";
            } else {
                this.fragment.selectedFoodCatId = (String) ((Map) this.fragment.rightItemMaps.get(i - 1)).get("landmark_id");
            }
            this.fragment.selectedNearPosition = -1;
        }
        this.fragment.couponListFragment.setDistrictId(this.fragment.selectedNearPosition);
        this.fragment.couponListFragment.setLandmarkId(this.fragment.selectedFoodCatId);
        // CategoryItemClickListener compares against this value to restore this row's highlight
        // when the same category is reopened.
        this.fragment.lastRightIndex = this.fragment.lastLeftIndex;
        this.fragment.setTruncatedText(truncatedText, this.fragment.tvNearby);
        this.fragment.couponListFragment.refresh();
    }
}
