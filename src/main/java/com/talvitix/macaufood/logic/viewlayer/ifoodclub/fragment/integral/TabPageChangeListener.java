/*
 * Updates CouponFragment's current coupon type as the pager changes tab, showing the banner only
 * on the member tab. The member and others tabs request coupons whenever their list is empty on
 * selection; the main tab requests nothing here.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.em.CouponType;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final CouponFragment fragment;

    TabPageChangeListener(CouponFragment fragment) {this.fragment = fragment; }

    @Override
    public void onPageScrollStateChanged(int state) {
        // do nothing
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // do nothing
    }

    @Override
    public void onPageSelected(int position) {
        if(position==0){
            fragment.llBanner.setVisibility(View.GONE);
            fragment.currentType = CouponType.CouponType_Main.getIndex();
            GetADResponse adResponse = fragment.adResponse;
        }else if(position==1){
            fragment.llBanner.setVisibility(View.VISIBLE);
            // Set before requesting, since the reply handler reads currentType to pick the list
            // the page fills.
            fragment.currentType = CouponType.CouponType_Member.getIndex();
            // The member tab checks othersCoupons, the list the response handler fills for the
            // member type; a list emptied by a non-success reply asks again.
            if(fragment.othersCoupons.size()==0){
                fragment.requestCoupons();
            }
        }else if(position==2){
            fragment.llBanner.setVisibility(View.GONE);
            fragment.currentType = CouponType.CouponType_Others.getIndex();
            if(fragment.othersCouponList.size()==0){
                fragment.requestCoupons();
            }
        }
    }


}
