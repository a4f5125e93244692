/*
 * Plain click handler, without debouncing, that closes the given NavigationActivity by calling
 * finish on it.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.view.View;

class FinishClickListener implements View.OnClickListener {
  final NavigationActivity activity;

  FinishClickListener(NavigationActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
