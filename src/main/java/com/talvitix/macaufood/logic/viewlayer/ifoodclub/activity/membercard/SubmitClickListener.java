/*
 * Sends a debounced click on the submit text, where the view binder attaches it, to
 * BindCardActivity.onClick, which then validates the fields and posts the binding.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  final BindCardActivity$$ViewBinder binder;
  final BindCardActivity target;

  SubmitClickListener(BindCardActivity$$ViewBinder binder, BindCardActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
