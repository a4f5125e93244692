package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.support.v4.view.ViewPager;

/**
 * OnPageChangeListener for the favourites pager: keeps the activity's currentPage on the selected tab.
 */
class PageChangeListener implements ViewPager.OnPageChangeListener {

    final MyCouponAndFavourWithDragSort activity;

    PageChangeListener(MyCouponAndFavourWithDragSort activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        activity.currentPage = i;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
