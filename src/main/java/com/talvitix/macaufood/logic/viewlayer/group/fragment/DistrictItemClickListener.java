/*
 * Handles a tap in the district popup. It records the district id and row index on the fragment,
 * writes the name into the nearby label, dismisses the popup and posts a list refresh.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.logger.Logger;

import java.util.Map;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    final GroupFragment target;

    DistrictItemClickListener(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the header entry with no district, so it drops the filter. Row n reads
        // "district_id" from districtMaps at n-1, because districtNames has that extra first
        // entry.
        if (position == 0) {
            this.target.selectedDistrictId = null;
        } else {
            this.target.selectedDistrictId = (String) ((Map) this.target.districtMaps.get(position - 1)).get("district_id");
        }
        String str = (String) this.target.districtNames.get(position);
        this.target.selectedDistrictIndex = position;
        this.target.tvNearby.setText(str);
        Logger.e("currentPopNearbySelectedPosition:" + this.target.selectedDistrictIndex + ",typeName:" + str + ",position:" + position + ",currentSelectedDistrictId:" + this.target.selectedDistrictId);
        this.target.districtPopup.dismiss();
        this.target.mRefreshLayout.post(new DistrictRefreshTask(this));
    }
}
