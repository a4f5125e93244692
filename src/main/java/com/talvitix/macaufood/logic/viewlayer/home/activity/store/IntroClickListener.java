/*
 * Click handler built with the StoreViewPagerTabActivity binder and activity that calls
 * OnIntroClick for each tap accepted by its ButterKnife debouncing base class, which ignores rapid
 * repeats.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class IntroClickListener extends DebouncingOnClickListener {
  final StoreViewPagerTabActivity$$ViewBinder binder;

  final StoreViewPagerTabActivity activity;

  IntroClickListener(StoreViewPagerTabActivity$$ViewBinder binder,
      StoreViewPagerTabActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnIntroClick();
  }
}
