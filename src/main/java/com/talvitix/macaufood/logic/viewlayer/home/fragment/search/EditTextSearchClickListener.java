/*
 * Forwards a tap on the search text field to CommonSearchFragment.onEditTextSearchClick;
 * ButterKnife's debouncing base drops a second tap that arrives before its shared enabled flag is
 * set again.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EditTextSearchClickListener extends DebouncingOnClickListener {
  final CommonSearchFragment$$ViewBinder binder;
  final CommonSearchFragment fragment;

  EditTextSearchClickListener(CommonSearchFragment$$ViewBinder binder, CommonSearchFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    fragment.onEditTextSearchClick();
  }
}
