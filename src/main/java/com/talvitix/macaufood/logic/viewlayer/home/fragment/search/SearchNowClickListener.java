/*
 * Routes a tap on the search now button to AdvancedSearchFragment.btnSearchNow_Click;
 * ButterKnife's debouncing base ignores a second tap that comes before its shared enabled flag is
 * restored.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SearchNowClickListener extends DebouncingOnClickListener {
  final AdvancedSearchFragment$$ViewBinder binder;
  final AdvancedSearchFragment fragment;

  SearchNowClickListener(AdvancedSearchFragment$$ViewBinder binder, AdvancedSearchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.btnSearchNow_Click();
  }
}
