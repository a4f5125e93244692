/*
 * A debounced click handler that the view binder attaches to the new-action button; each accepted
 * click is forwarded to the fragment's onNewActionClick.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NewActionClickListener extends DebouncingOnClickListener {
  final InformationFragment$$ViewBinder binder;
  final InformationFragment fragment;

  NewActionClickListener(InformationFragment$$ViewBinder binder, InformationFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override public void doClick(View p0) {
    fragment.onNewActionClick();
  }
}
