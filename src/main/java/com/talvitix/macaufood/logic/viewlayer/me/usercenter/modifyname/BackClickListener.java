/*
 * Routes a debounced click on the back arrow to the fragment's OnBackClick, keeping the binder
 * that created it alongside the fragment it serves.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final ModifyNameFragment$$ViewBinder binder;

  final ModifyNameFragment fragment;

  BackClickListener(ModifyNameFragment$$ViewBinder binder, ModifyNameFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.OnBackClick();
  }
}
