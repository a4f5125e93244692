/*
 * Delegates a click to StoreNearByActivity.OnSearchClick after DebouncingOnClickListener has
 * discarded any duplicate clicks posted in the same frame. The listener holds no state besides its
 * two references.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchClickListener extends DebouncingOnClickListener {
  final StoreNearByActivity$$ViewBinder binder;
  final StoreNearByActivity activity;
  SearchClickListener(StoreNearByActivity$$ViewBinder storeNearByActivity$$ViewBinder, StoreNearByActivity target) {
    binder = storeNearByActivity$$ViewBinder;
    activity = target;
  }

  @Override
  public void doClick(View view) {
    activity.OnSearchClick();
  }
}
