/*
 * Debounced click handler tied to StoreViewPagerTabActivity; every click the ButterKnife base
 * class lets through, quick repeats excluded, runs the activity's OnMealClick.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MealClickListener extends DebouncingOnClickListener {
  final StoreViewPagerTabActivity$$ViewBinder binder;

  final StoreViewPagerTabActivity activity;

  MealClickListener(StoreViewPagerTabActivity$$ViewBinder binder,
      StoreViewPagerTabActivity activity) {
    super();
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.OnMealClick();
  }
}
