/*
 * Forwards a debounced tap on the back icon to the fragment's ivBack_Click, which steps the web
 * view back one page in its history.
 */
package com.talvitix.macaufood.logic.viewlayer.takeout;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final TakeOutFragment$$ViewBinder binder;
  final TakeOutFragment fragment;

  BackClickListener(TakeOutFragment$$ViewBinder binder, TakeOutFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View view) {
    this.fragment.ivBack_Click();
  }
}
