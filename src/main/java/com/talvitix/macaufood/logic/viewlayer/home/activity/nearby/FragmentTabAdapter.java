/*
 * Serves the activity's fragments list to a pager, one page per entry. FragmentPagerAdapter asks
 * getItem only for positions whose fragment the FragmentManager does not already hold.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

class FragmentTabAdapter extends FragmentPagerAdapter {
  final StoreNearByActivity activity;
  FragmentTabAdapter(StoreNearByActivity activity, FragmentManager fm) {
    super(fm);
    this.activity = activity;
  }

  @Override
  public Fragment getItem(int position) {
    return activity.fragments.get(position);
  }

  @Override
  public int getCount() {
    return activity.fragments.size();
  }
}
