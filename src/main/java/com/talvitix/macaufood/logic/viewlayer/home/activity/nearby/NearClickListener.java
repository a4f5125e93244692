/*
 * Calls StoreNearByActivity.OnNearClick on click. The inherited ButterKnife debouncing ignores
 * further clicks posted in the same frame, so rapid double taps reach the activity once.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NearClickListener extends DebouncingOnClickListener {
  final StoreNearByActivity$$ViewBinder binder;
  final StoreNearByActivity activity;
  NearClickListener(StoreNearByActivity$$ViewBinder storeNearByActivity$$ViewBinder, StoreNearByActivity target) {
    binder = storeNearByActivity$$ViewBinder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnNearClick();
  }
}
