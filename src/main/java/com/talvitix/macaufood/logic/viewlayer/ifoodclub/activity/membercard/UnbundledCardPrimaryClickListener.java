/*
 * Drops rapid repeat clicks and passes the rest to the onClick method of the UnbundledCardActivity
 * it was built with; the view it serves depends on where the binder attaches it.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UnbundledCardPrimaryClickListener extends DebouncingOnClickListener {
  final UnbundledCardActivity$$ViewBinder binder;
  final UnbundledCardActivity target;

  UnbundledCardPrimaryClickListener(UnbundledCardActivity$$ViewBinder binder, UnbundledCardActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
