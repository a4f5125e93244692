/*
 * On every edit of CommonSearchActivity's search text, clears the suggestion lists and closes the
 * popup. For non-empty text, it then converts the text with ZHConverter according to
 * MainApp.language and asks the activity to request matching stores.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.talvitix.macaufood.application.core.MainApp;
import com.spreada.utils.chinese.ZHConverter;

class SearchTextWatcher implements TextWatcher {
  final CommonSearchActivity activity;

  SearchTextWatcher(CommonSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (activity.menuItems != null) {
      activity.menuItems.clear();
    }
    if (activity.merchants != null) {
      activity.merchants.clear();
    }
    if (activity.popupWindow != null) {
      activity.popupWindow.dismiss();
    }
    if (!TextUtils.isEmpty(s)) {
      String keyword = "";
      // Languages other than 1 and 2 skip conversion, so requestStores then receives an empty
      // keyword rather than the typed text.
      if (MainApp.language == 1) {
        keyword =
            ZHConverter.convert("" + s, 0);
      } else if (MainApp.language == 2) {
        keyword =
            ZHConverter.convert("" + s, 1);
      }

      activity.requestStores(keyword);
    } else {
      if (activity.popupWindow != null) {
        activity.popupWindow.dismiss();
      }
    }
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count,
                                int after) {

  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {

  }
}
