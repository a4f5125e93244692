/*
 * Handles a tap in the cuisine-type popup list. It stores the chosen type id and row index on the
 * fragment, shows the name in the cuisine label, closes the popup and posts a refresh so the
 * coupon list reloads with the new filter.
 */
package com.talvitix.macaufood.logic.viewlayer.group.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;
import com.orhanobut.logger.Logger;

class CafeTypeItemClickListener implements AdapterView.OnItemClickListener {
    final GroupFragment target;

    CafeTypeItemClickListener(GroupFragment groupFragment) {
        this.target = groupFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row 0 is the "all types" entry that fillCafeTypeMenu adds first, so choosing it clears
        // the filter. Row n maps to config entry n-1.
        if (position == 0) {
            this.target.selectedCafeTypeId = null;
        } else {
            this.target.selectedCafeTypeId = ((ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity) MainApp.config.getArr().getCafe_type().getList().get(position - 1)).getCafe_type_id();
        }
        String str = (String) this.target.cafeTypeNames.get(position);
        this.target.selectedCafeTypeIndex = position;
        this.target.tvCuisine.setText(str);
        Logger.e("currentSelectedCafeTypeId:" + this.target.selectedCafeTypeId + ",typeName:" + str + ",position:" + position);
        this.target.cafeTypePopup.dismiss();
        this.target.mRefreshLayout.post(new CafeTypeRefreshTask(this));
    }
}
