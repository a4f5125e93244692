/*
 * Shows MainActivity's toolbar only while the first ViewPager page is selected and hides it on
 * every other page. Scroll events are ignored.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.support.v4.view.ViewPager;
import android.view.View;

class ToolbarPageChangeListener implements ViewPager.OnPageChangeListener {
    final MainActivity activity;

    ToolbarPageChangeListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onPageSelected(int position) {
        if(position==0){
            activity.toolbar.setVisibility(View.VISIBLE);
        }else{
            // GONE rather than INVISIBLE lets the layout reclaim the space the toolbar used.
            activity.toolbar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
