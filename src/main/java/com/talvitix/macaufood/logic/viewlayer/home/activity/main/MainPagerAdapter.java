/*
 * Feeds the main ViewPager from MainActivity.fragments. Both the count and each page are read from
 * that list on every call, so the list must be filled before the pager asks.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class MainPagerAdapter extends FragmentPagerAdapter {
    final MainActivity activity;

    MainPagerAdapter(MainActivity mainActivity, FragmentManager fm) {
        super(fm);
        activity = mainActivity;
    }

    @Override
    public int getCount() {
        return activity.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return activity.fragments.get(position);
    }
}
