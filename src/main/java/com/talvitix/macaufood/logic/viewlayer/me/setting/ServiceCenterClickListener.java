/*
 * Click listener that the view binder attaches to ll_service_center; a debounced click calls
 * MySetFragment.onServiceCenterClick, opening the service-center page in a web view.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ServiceCenterClickListener extends DebouncingOnClickListener {
  private final MySetFragment$$ViewBinder binder;
  private final MySetFragment fragment;

  ServiceCenterClickListener(MySetFragment$$ViewBinder binder, MySetFragment fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onServiceCenterClick();
  }
}
