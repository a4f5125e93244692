/*
 * Reacts to each edit of OtherSearchActivity's search text. It clears the activity's menu items
 * and merchants, and closes the popup when the text is empty. Otherwise it stores a
 * language-converted keyword on the activity, rebuilds the menu from merchant names and shows the
 * popup.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.text.Editable;
import android.text.TextWatcher;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.spreada.utils.chinese.ZHConverter;

class OtherSearchTextWatcher implements TextWatcher {
  final OtherSearchActivity activity;

  OtherSearchTextWatcher(OtherSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void afterTextChanged(Editable s) {
    if (activity.menuItems != null) activity.menuItems.clear();
    if (activity.merchants != null) activity.merchants.clear();
    String concatStr = "" + s;
    String keyword = "";
    if (StringUtil.isNull(concatStr) || StringUtil.isEmpty(concatStr)) {
      if (activity.popupWindow != null) activity.popupWindow.dismiss();
    } else {
      // Only language values 1 and 2 run ZHConverter; any other value leaves the stored keyword
      // empty.
      if (MainApp.language == 1) {
        keyword =
            ZHConverter.convert("" + s, 0);
      } else if (MainApp.language == 2) {
        keyword =
            ZHConverter.convert("" + s, 1);
      }
      activity.keyword = keyword;
      // Menu titles follow merchant order, one per merchant, so a menu index matches a merchant
      // index.
      for (int i = 0; i < activity.merchants.size(); i++) {
        String title = activity.merchants.get(i).getName();
        activity.menuItems.add(title);
      }
      activity.showPopup();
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
