/*
 * Runnable that looks up the store pager's current fragment and calls its bindMerchantResponse
 * with a null response and null for both strings; it does nothing if the adapter or current
 * fragment is missing.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.viewlayer.home.fragment.store.StoreSubScrollViewFragment;

class RefreshFragmentRunnable implements Runnable {
  final StoreViewPagerTabActivity activity;

  RefreshFragmentRunnable(StoreViewPagerTabActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
      if (activity.pagerAdapter != null && activity.pagerAdapter.getCurrentFragment() != null) {
    	  // The cast needs the current page to be a StoreSubScrollViewFragment.
    	  StoreSubScrollViewFragment fragment=(StoreSubScrollViewFragment) activity.pagerAdapter.getCurrentFragment();
          fragment.bindMerchantResponse((MerchantInfoResponse) null, (String) null, (String) null);
      }
  }
}
