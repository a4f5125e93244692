/*
 * Keeps the fragment's ViewPager in step with the selected tab. It also asks the host MainActivity
 * to show its tabs whenever a tab is selected or tapped again. Tab unselection does nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment;

import android.support.design.widget.TabLayout;

import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

final class PagerTabListener implements TabLayout.OnTabSelectedListener {

  final IFoodClubFragment fragment;

  PagerTabListener(IFoodClubFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onTabSelected(TabLayout.Tab tab) {
    fragment.pager.setCurrentItem(tab.getPosition());
    // The cast assumes the fragment is hosted by MainActivity. The check skips the call while
    // detached or finishing.
    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()){
      ((MainActivity)fragment.getActivity()).showTabs();
    }
  }

  @Override public void onTabReselected(TabLayout.Tab tab) {
    fragment.pager.setCurrentItem(tab.getPosition());
    if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()){
      ((MainActivity) fragment.getActivity()).showTabs();
    }
  }

  @Override public void onTabUnselected(TabLayout.Tab tab) {}
}
