/*
 * Supplies a ViewPager with fragments and tab titles from parallel collections: page i shows the
 * fragment at list index i under the string resource in title[i].
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponsViewPager extends FragmentPagerAdapter {

    private Context mContext;

    private List<Fragment> mList = new ArrayList<>();
    private int[] mTile;

    public CouponsViewPager(FragmentManager fm, Context context, List<Fragment> list, int[] title) {
        super(fm);

        this.mContext = context;
        this.mList = list;
        this.mTile = title;
    }

    @Override
    public Fragment getItem(int position) {
        return mList.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes from the title array, so the fragment list needs at least that many
        // entries or getItem throws.
        return mTile.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are string resource ids, resolved on each call against the stored context.
        return mContext.getResources().getString(mTile[position]);
    }
}
