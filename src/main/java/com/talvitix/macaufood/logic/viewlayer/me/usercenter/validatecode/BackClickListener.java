/*
 * Forwards taps on the back icon, which the debouncing base class routes through doClick, to the
 * fragment's OnBackClick, which pops the fragment back stack.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ValidateCodeFragment$$ViewBinder binder;

  final ValidateCodeFragment fragment;

  BackClickListener(ValidateCodeFragment$$ViewBinder binder, ValidateCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.OnBackClick();
  }
}
