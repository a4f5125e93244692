/*
 * When Enter is released in CommonSearchActivity's field, hides the keyboard and, for non-empty
 * text, opens search page mode 0 with that text.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

class OnSearchKeyListener implements View.OnKeyListener {
  final CommonSearchActivity activity;

  OnSearchKeyListener(CommonSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    // Checking ACTION_UP keeps one Enter press from firing twice, once on key-down and once on
    // key-up.
    if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
      activity.hideKeyboard();
      if (!TextUtils.isEmpty(activity.mEtSearch.getText().toString())) {
        activity.openSearchPage(0, activity.mEtSearch.getText().toString(), null);
      }
    }
    return false;
  }
}
