/*
 * Debounced click handler that forwards each accepted click to the target fragment's
 * onLanguageSetClick.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LanguageSetClickListener extends DebouncingOnClickListener {
  final SetAndHelpFragment$$ViewBinder binder;
  final SetAndHelpFragment target;

  LanguageSetClickListener(SetAndHelpFragment$$ViewBinder binder, SetAndHelpFragment target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onLanguageSetClick();
  }
}
