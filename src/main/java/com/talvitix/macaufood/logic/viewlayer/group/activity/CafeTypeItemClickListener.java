/*
 * Handles a pick in the cuisine popup. It stores the chosen cafe-type id, index and label on the
 * activity, closes the popup, and posts a CafeTypeRefreshRunnable so the list reloads with the new
 * filter.
 */
package com.talvitix.macaufood.logic.viewlayer.group.activity;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.application.core.MainApp;
import com.orhanobut.logger.Logger;

class CafeTypeItemClickListener implements AdapterView.OnItemClickListener{

      final SearchGroupResultActivity activity;
     CafeTypeItemClickListener( SearchGroupResultActivity activity) {
         this.activity= activity;

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Row 0 clears the filter with a null id. Row n maps to config cafe type n-1, so
        // cuisineItems has one more leading label than that list.
        if(position==0){
            activity.cuisineId =null;
        }else{
            activity.cuisineId =MainApp.config.getArr().getCafe_type().getList().get(position-1).getCafe_type_id();
        }

        String typeName=activity.cuisineItems.get(position);

        activity.cuisineSelected = position;

        activity.tvCuisine.setText(typeName);

        Logger.e("currentSelectedCafeTypeId:"+activity.cuisineId+",typeName:"+typeName+",position:"+position);
        activity.cuisinePopup.dismiss();

        activity.mRefreshLayout.post(new CafeTypeRefreshRunnable(this));
    }
}
