/*
 * Click listener that the view binder attaches to rl_login; a debounced click calls
 * MySetFragment.OnLoginClick, opening login when signed out, account center otherwise.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginClickListener extends DebouncingOnClickListener {
  private final MySetFragment$$ViewBinder binder;
  private final MySetFragment fragment;

  LoginClickListener(MySetFragment$$ViewBinder binder, MySetFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.OnLoginClick();
  }
}
