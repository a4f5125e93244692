/*
 * Bound to one StoreNearByActivity when created; each tap simply ends that activity with finish.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import android.view.View;

/**
 * Closes the activity on click, without debouncing.
 */
class StoreNearByBackClickListener implements View.OnClickListener {
  final StoreNearByActivity activity;
  StoreNearByBackClickListener(StoreNearByActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    activity.finish();
  }
}
