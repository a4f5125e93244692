/*
 * Routes a debounced click on the submit button to the fragment's OnSubmitClick, which checks the
 * name and starts the request.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.modifyname;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final ModifyNameFragment$$ViewBinder binder;

  final ModifyNameFragment fragment;

  SubmitClickListener(ModifyNameFragment$$ViewBinder binder, ModifyNameFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.OnSubmitClick();
  }
}
