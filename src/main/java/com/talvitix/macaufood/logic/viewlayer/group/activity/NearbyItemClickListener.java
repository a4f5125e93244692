/*
 * Handles a pick in the area popup. It stores the chosen district id, index and label on the
 * activity, closes the popup, and posts a NearbyRefreshRunnable to reload the list.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;
import android.widget.AdapterView;

import com.orhanobut.logger.Logger;

class NearbyItemClickListener implements AdapterView.OnItemClickListener{


     final SearchGroupResultActivity activity;
     NearbyItemClickListener(SearchGroupResultActivity activity) {
         this.activity= activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Row 0 means no district. Row n reads district_id from areaMaps entry n-1, so areaNames
        // holds one extra leading label.
        if(position==0){
            activity.districtId =null;
        }else{
            activity.districtId =activity.areaMaps.get(position-1).get("district_id");
        }

        String typeName=activity.areaNames.get(position);

        activity.areaSelected =position;
        activity.tvNearby.setText(typeName);

        Logger.e("currentPopNearbySelectedPosition:"+ activity.areaSelected +",typeName:"+typeName+",position:"+position+",currentSelectedDistrictId:"+ activity.districtId);
        activity.areaPopup.dismiss();


        activity.mRefreshLayout.post(new NearbyRefreshRunnable(this));

    }
}
