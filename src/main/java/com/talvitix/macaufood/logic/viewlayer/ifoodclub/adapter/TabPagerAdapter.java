/*
 * Supplies a view pager with fragments taken from a given list and tab titles taken from an array
 * of string resource ids.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private int[] titleResIds;
    private Context context;

    public TabPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, int[] titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titleResIds = titles;
    }

    @Override
    public int getCount() {
        // The page count comes from the titles, so the fragment list needs at least as many
        // entries or getItem throws IndexOutOfBoundsException.
        return titleResIds.length;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Each entry must be a valid string resource id; it is looked up again in the context's
        // resources on every call.
        return context.getResources().getString(titleResIds[position]);
    }
}
