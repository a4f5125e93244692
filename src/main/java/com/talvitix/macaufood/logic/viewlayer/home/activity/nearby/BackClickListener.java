/*
 * Forwards a click to StoreNearByActivity.OnBackClikc. The ButterKnife DebouncingOnClickListener
 * base drops extra clicks posted in the same frame, so one burst triggers one call.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final StoreNearByActivity$$ViewBinder binder;
  final StoreNearByActivity activity;
  BackClickListener(StoreNearByActivity$$ViewBinder storeNearByActivity$$ViewBinder, StoreNearByActivity target) {
    binder = storeNearByActivity$$ViewBinder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnBackClikc();
  }
}
