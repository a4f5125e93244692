/*
 * Handles a tap in the fragment's cafe-type dropdown list. In service mode it only records the
 * tapped index. In food-type mode it maps the tap to a cafe type id from the global config, shows
 * the row text on the meal label and records the index. In every case it then passes the
 * fragment's selectedNearId to the coupon list, closes the popup and refreshes the list.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.membercard;

import android.view.View;
import android.widget.AdapterView;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.logic.datalayer.response.ConfigResponse;

class CafeTypeItemClickListener implements AdapterView.OnItemClickListener {
    final MembershipCardFragment fragment;

    CafeTypeItemClickListener(MembershipCardFragment membershipCardFragment) {
        this.fragment = membershipCardFragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long id) {
        if (this.fragment.serviceMode) {
            this.fragment.selectedCafeServiceIndex = i;
        } else if (this.fragment.foodTypeMode) {
            // Row 0 is an extra leading entry that maps to "-1", so config entries sit one row
            // lower. For example, tapping row 3 reads config list entry 2.
            if (i == 0) {
                this.fragment.selectedNearId = "-1";
            } else {
                this.fragment.selectedNearId = ((ConfigResponse.ArrEntity.CafeTypeEntity.ListEntity) MainApp.config.getArr().getCafe_type().getList().get(i - 1)).getCafe_type_id();
            }
            String truncatedText = (String) this.fragment.menuItems.get(i);
            this.fragment.setTruncatedText(truncatedText, this.fragment.tvMeal);
            this.fragment.selectedCafeTypeIndex = i;
        }
        // This runs in both modes, and also when neither flag is set, so setCtype receives
        // whatever selectedNearId currently holds.
        this.fragment.couponListFragment.setCtype(this.fragment.selectedNearId);
        this.fragment.foodCatPopup.dismiss();
        this.fragment.couponListFragment.refresh();
    }
}
