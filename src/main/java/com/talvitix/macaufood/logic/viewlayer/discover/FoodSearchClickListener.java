/*
 * A debounced click handler that the view binder attaches to the food-search button; each accepted
 * click is forwarded to the fragment's onFoodSearchClick.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodSearchClickListener extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment fragment;

  FoodSearchClickListener(InformationFragment$$ViewBinder binder, InformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onFoodSearchClick();
  }
}
