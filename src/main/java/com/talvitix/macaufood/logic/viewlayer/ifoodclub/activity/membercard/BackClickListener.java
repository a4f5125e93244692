/*
 * Passes a debounced click on the back image, where the view binder attaches it, to
 * BindCardActivity.onClick, which picks the action by view id.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class BackClickListener extends DebouncingOnClickListener {
  final BindCardActivity$$ViewBinder binder;
  final BindCardActivity target;

  BackClickListener(BindCardActivity$$ViewBinder binder, BindCardActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
