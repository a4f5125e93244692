/*
 * Applies a right-column choice from the nearby popup: it closes the popup, turns the choice into
 * a district or landmark filter based on the saved left category, updates the nearby label and
 * reloads the coupons.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;
import android.widget.AdapterView;

import java.util.Map;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final CouponFragment fragment;

    FilterItemClickListener(CouponFragment fragment) {this.fragment = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.selectedRightIndex = position;

        fragment.nearbyPopup.dismiss();
        String name = (String)fragment.nearbyRightNames.get(position);
        // Left category 0 filters by district: right row 0 means all (-1), and row n reads
        // district_id from nearbyMaps entry n-1. The landmark filter is reset.
        if(fragment.selectedLeftIndexSaved == 0){
            if(position == 0){
                fragment.districtId = -1;
            }else{
                fragment.districtId = Integer.parseInt((String)((Map)fragment.nearbyMaps.get(position-1)).get("district_id"));
            }
            fragment.landmarkStr = "-1";
            fragment.landmarkSavedId = -1;
        }else if(1 == fragment.selectedLeftIndexSaved){
            // Category 1 filters by landmark the same way and resets the district.
            if(position == 0){
                fragment.landmarkStr = "-1";
            }else{
                fragment.landmarkStr = (String)((Map)fragment.nearbyMaps.get(position-1)).get("landmark_id");
            }
            fragment.districtId = -1;
            fragment.landmarkSavedId = -1;
        }

        // Other categories, such as distance, change neither filter. The saved left index becomes
        // the committed one only here, once a right row is picked.
        fragment.selectedLeftIndex = fragment.selectedLeftIndexSaved;
        fragment.setTruncatedText(name, fragment.tvNearby);

        fragment.refreshCoupons();
    }


}
