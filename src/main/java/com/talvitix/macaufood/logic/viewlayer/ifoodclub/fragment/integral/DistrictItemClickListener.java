/*
 * Rebuilds the right-hand column of the nearby popup when a left-hand category is clicked. The
 * category entry is read from configFirstList, and its list becomes either distance labels or
 * district or landmark maps copied into nearbyMaps. It then picks the highlighted right row and
 * stores the left position in selectedLeftIndexSaved, which FilterItemClickListener reads when a
 * right row is chosen.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

class DistrictItemClickListener implements AdapterView.OnItemClickListener {
    final CouponFragment fragment;

    DistrictItemClickListener(CouponFragment fragment) {this.fragment = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both lists are cleared first, so an empty category leaves the right column empty; then
        // no adapter is notified and no left position is saved.
        fragment.nearbyRightNames.clear();
        fragment.nearbyMaps.clear();
        // The index is shifted by one: left position 0 reads configFirstList entry 1.
        ConfigResponse.ArrEntity.FirstEntity firstEntity = (ConfigResponse.ArrEntity.FirstEntity)fragment.configFirstList.get(position+1);
        List<Object> moreList = firstEntity.getList();
        Map<String, String> map = null;
        if(!ListUtil.isEmpty(moreList)){
            if(firstEntity.getKey().equals("distance")){
                fragment.hasDistanceSort = true;
                fragment.nearbyRightNames.add(fragment.getString(R.string.search_near));
                for(Object o : moreList){
                    // Distance values get a 米 suffix after a leading near entry, and nearbyMaps
                    // stays empty for them.
                    fragment.nearbyRightNames.add(o.toString()+"米");
                }
            }else {
                fragment.hasDistanceSort = false;
                // Only positions 0 and 1 get a leading catch-all row, which
                // FilterItemClickListener treats as right row 0.
                if(position == 0){
                    fragment.nearbyRightNames.add(fragment.getString(R.string.search_near));
                }else if(1 == position){
                    fragment.nearbyRightNames.add(fragment.getString(R.string.search_all_landmark));
                }
                for(Object o : moreList){
                    map = new HashMap<>();
                    // Each item is copied into a new HashMap; its "name" value labels the row.
                    map.putAll((Map)o);
                    fragment.nearbyRightNames.add(map.get("name"));
                    fragment.nearbyMaps.add(map);
                }
            }
            // 确定右面adapter的选中项
            if(-1 == fragment.selectedRightIndex){
                // No right row has been picked yet: left category 0 preselects its first row, and
                // any other shows none.
                if(position == 0){
                    fragment.nearbyRightAdapter.selectedIndex = 0;
                }else{
                    fragment.nearbyRightAdapter.selectedIndex = -1;
                }
            }else{
                // After a pick, that row is highlighted only while viewing the left category it
                // was committed under.
                if(position == fragment.selectedLeftIndex){
                    fragment.nearbyRightAdapter.selectedIndex = fragment.selectedRightIndex;
                }else{
                    fragment.nearbyRightAdapter.selectedIndex = -1;
                }
            }

            fragment.selectedLeftIndexSaved = position;
            fragment.nearbyLeftAdapter.selectedIndex = position;
            fragment.nearbyLeftAdapter.notifyDataSetChanged();
            fragment.nearbyRightAdapter.notifyDataSetChanged();
        }
    }


}
