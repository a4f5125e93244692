/*
 * Click listener that the view binder attaches to ll_my_hui_food_card; a debounced click passes
 * the view to MySetFragment.onClick, which switches on its id.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HuiFoodCardClickListener extends DebouncingOnClickListener {
  private final MySetFragment$$ViewBinder binder;
  private final MySetFragment fragment;

  HuiFoodCardClickListener(MySetFragment$$ViewBinder binder, MySetFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onClick(view);
  }
}
