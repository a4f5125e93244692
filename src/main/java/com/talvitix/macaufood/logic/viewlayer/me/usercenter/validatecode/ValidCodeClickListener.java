package com.talvitix.macaufood.logic.viewlayer.me.usercenter.validatecode;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced by the base class, so a repeated tap before it re-enables is ignored; forwards to
 * GetValidCodeClick.
 */
class ValidCodeClickListener extends DebouncingOnClickListener {
  final ValidateCodeFragment$$ViewBinder binder;

  final ValidateCodeFragment fragment;

  ValidCodeClickListener(ValidateCodeFragment$$ViewBinder binder, ValidateCodeFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    this.fragment.GetValidCodeClick();
  }
}
