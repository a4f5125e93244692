/*
 * Handles the soft-keyboard search key for OtherSearchActivity. It records the keyword, closes any
 * open popup, then either searches again when online or shows the already loaded merchants,
 * reaching SearchActivity by casting the activity's context. Any other editor action returns false
 * so the default handling still runs.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.NetworkStatusUtil;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.ui.listener.ItemSelectListener;

class SearchEditorActionListener implements TextView.OnEditorActionListener {


  
  final OtherSearchActivity activity;

  SearchEditorActionListener(OtherSearchActivity activity) {
    
    this.activity = activity;
  }

  @Override
  public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
    boolean result = false;
    if (actionId == EditorInfo.IME_ACTION_SEARCH) {//监听搜索事件

      // Only a non-empty keyword is counted. The cast assumes activity.context is a
      // SearchActivity; otherwise a ClassCastException is thrown.
      if (!StringUtil.isEmpty(activity.keyword)) {
        ((SearchActivity) activity.context).countSearchKeyword(activity.keyword);

      }

      if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
        activity.popupWindow.dismiss();
      }

      // Searching only proceeds when merchants already holds results; an empty list shows the
      // no-data toast instead.
      if(!ListUtil.isEmpty(activity.merchants)) {
        if (NetworkStatusUtil.isNetworkAvailable(activity.context)) { //有网络，重新搜索

          ((SearchActivity)activity.context).resetCafeIds();
          ((ItemSelectListener)activity.context).onItemSelected(activity.keyword, "-1", -1, -1, "-1", "-1");
        } else {//无网络，显示本地数据

          ((SearchActivity)activity.context).showStoreList(activity.merchants);
        }
      }else {
        ToastUtil.showMessageInShort(activity.context, R.string.no_data);
      }
      // Returning true marks the search action as consumed, even when only the toast was shown.
      result = true;

    }

    return result;
  }
}
