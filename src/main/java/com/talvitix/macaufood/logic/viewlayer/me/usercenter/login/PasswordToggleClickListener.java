/*
 * Forwards a debounced tap on the password eye icon to LoginFragment.onPasswordShow, which
 * switches the password field between masked and visible text and swaps the icon.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.login;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordToggleClickListener extends DebouncingOnClickListener {
  final LoginFragment$$ViewBinder viewBinder;
  final LoginFragment fragment;

  PasswordToggleClickListener(LoginFragment$$ViewBinder viewBinder, LoginFragment fragment) {
    this.viewBinder = viewBinder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.onPasswordShow();
  }
}
