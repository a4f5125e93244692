/*
 * Like the primary listener, passes each debounced click to onClick of the UnbundledCardActivity
 * given to its constructor; the binder reference is only stored.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnbundledCardSecondaryClickListener extends DebouncingOnClickListener {
  final UnbundledCardActivity$$ViewBinder binder;
  final UnbundledCardActivity target;

  UnbundledCardSecondaryClickListener(UnbundledCardActivity$$ViewBinder binder,
      UnbundledCardActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
