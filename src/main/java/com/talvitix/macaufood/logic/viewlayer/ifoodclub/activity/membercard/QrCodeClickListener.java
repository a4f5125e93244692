/*
 * Sends a debounced click on the scan button, where the view binder attaches it, to
 * BindCardActivity.onClick, which then runs the camera permission check.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QrCodeClickListener extends DebouncingOnClickListener {
  final BindCardActivity$$ViewBinder binder;
  final BindCardActivity target;

  QrCodeClickListener(BindCardActivity$$ViewBinder binder, BindCardActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View view) {
    target.onClick(view);
  }
}
