/*
 * Routes a tap on the food type view to AdvancedSearchFragment.flFoodType_Click; ButterKnife's
 * debouncing base ignores a second tap that comes before its shared enabled flag is restored.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FoodTypeClickListener extends DebouncingOnClickListener {
  final AdvancedSearchFragment$$ViewBinder binder;
  final AdvancedSearchFragment fragment;

  FoodTypeClickListener(AdvancedSearchFragment$$ViewBinder binder, AdvancedSearchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.flFoodType_Click();
  }
}
