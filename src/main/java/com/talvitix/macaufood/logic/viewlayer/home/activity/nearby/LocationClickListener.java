/*
 * Passes a click through to StoreNearByActivity.OnLocationClick. The ButterKnife debouncing parent
 * collapses clicks posted within the same frame, so the handler fires once per tap burst.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LocationClickListener extends DebouncingOnClickListener {
  final StoreNearByActivity$$ViewBinder binder;
  final StoreNearByActivity activity;
  LocationClickListener(StoreNearByActivity$$ViewBinder storeNearByActivity$$ViewBinder, StoreNearByActivity target) {
    binder = storeNearByActivity$$ViewBinder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnLocationClick();
  }
}
