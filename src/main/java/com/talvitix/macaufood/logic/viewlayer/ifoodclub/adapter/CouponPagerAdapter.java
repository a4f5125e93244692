/*
 * Supplies a fixed list of fragments to a ViewPager and names the first two pages from string
 * resources.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.talvitix.macaufood.R;

import java.util.ArrayList;
import java.util.List;

public class CouponPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments = new ArrayList<>();
    private Context context;

    public CouponPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Only this constructor sets context, which getPageTitle needs for positions 0 and 1.
     */
    public CouponPagerAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm);
        this.fragments = fragments;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null fragment list yields zero pages instead of failing.
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles; any later page gets null, so a third fragment would
        // show untitled.
        switch (position) {
            case 0:
                return context.getString(R.string.hui_member_card);
            case 1:
                return context.getString(R.string.hui_integral);
            default:
                return null;
        }
    }
}
