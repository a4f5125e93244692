/*
 * Handles a row click in the shared menu popup, which lists cafe services or cafe types depending
 * on the fragment's mode flags. Row 0 means all (-1); row n takes its id from entry n-1 of the
 * matching list in MainApp.config. The label and selected index are updated, then coupons are
 * reloaded and the popup closed.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;

class ServiceItemClickListener implements AdapterView.OnItemClickListener {
    final CouponFragment fragment;

    ServiceItemClickListener(CouponFragment fragment) {this.fragment = fragment; }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Service mode is checked first, so if both flags are set only the service filter changes.
        // The service id goes to ctypeSaved, the food type id to ctypeStr.
        if(fragment.isServerMode){
            if(position == 0){
                fragment.ctypeSaved = "-1";
            }else{
                fragment.ctypeSaved = ((ConfigResponse.ArrEntity.CafeServiceEntity.ListEntity)MainApp.config.getArr().getCafe_service().getList().get(position-1)).getCafe_service_id();
            }
            String name = (String)fragment.menuNames.get(position);
            fragment.setTruncatedText(name, fragment.tvServer);
            fragment.selectedServerIndex = position;
        }else if(fragment.isFoodCatMode){
            if(position == 0){
                fragment.ctypeStr = "-1";
            }else{
                fragment.ctypeStr = ((ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity)MainApp.config.getArr().getCafe_type().getList().get(position-1)).getCafe_type_id();
            }
            String name = (String)fragment.menuNames.get(position);
            fragment.setTruncatedText(name, fragment.tvMeal);
            fragment.selectedFoodTypeIndex = position;
        }

        // Coupons are reloaded and the popup dismissed even when neither mode flag is set.
        fragment.refreshCoupons();
        fragment.foodCatPopup.dismiss();
    }


}
