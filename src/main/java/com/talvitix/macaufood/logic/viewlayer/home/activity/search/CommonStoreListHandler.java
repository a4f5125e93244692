/*
 * Handles the response to a store lookup for CommonSearchActivity. It decodes the body as GB2312
 * JSON into a StoreListResponse and appends the returned cafe IDs to the activity's running
 * cafeIds string. It then refills the activity's merchants and menu items before showing or
 * dismissing its popup. A network failure only shows a toast.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.content.Context;
import android.text.TextUtils;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.umeng.socialize.utils.ContextUtil;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class CommonStoreListHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
  /**
   * The activity whose cafeIds, merchants, menuItems and popup this handler writes to directly.
   */
  final CommonSearchActivity activity;

  CommonStoreListHandler(CommonSearchActivity activity, Context context) {
    super(context);
    this.activity = activity;
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    // Uses the context from ContextUtil, not the one given to the constructor, and leaves the
    // activity's lists and popup as they were.
    ToastUtil.showMessage(ContextUtil.getContext(), R.string.error_network);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String responseStr = null;
    try {
      // If the platform lacks the GB2312 charset, the string stays null and the parse below
      // receives null.
      responseStr = new String(responseBody, "GB2312");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    StoreListResponse storeListResponse = null;
    try {
      // Any parse exception is caught, so a malformed body leaves storeListResponse null and the
      // activity unchanged.
      storeListResponse = JsonUtil.fromJson(responseStr, StoreListResponse.class);
    } catch (Exception e) {
      e.printStackTrace();
    }
    // Only a result code of 1 updates the activity; any other code is ignored without a message.
    if (storeListResponse != null && 1 == storeListResponse.getResult()) {
      // cafeIds grows as a comma-joined string: empty then "3,7" gives "3,7", and a later "9"
      // gives "3,7,9".
      if (TextUtils.isEmpty(activity.cafeIds)) {
        activity.cafeIds = storeListResponse.getCafeidstr();
      } else {
        activity.cafeIds += ("," + storeListResponse.getCafeidstr());
      }
      if (storeListResponse.getList() != null && storeListResponse.getList().size() != 0) {
        activity.merchants.clear();
        activity.merchants.addAll(storeListResponse.getList());
        // Names are read from the response list at the same index, which lines up because
        // merchants was just refilled from that list; null entries add no menu item.
        for (int i = 0; i < activity.merchants.size(); i++) {
          MerchantInfo merchantInfo = activity.merchants.get(i);
          if (merchantInfo != null) {
            String storeName = storeListResponse.getList().get(i).getName();
            activity.menuItems.add(storeName);
          }
        }
        activity.showPopupWindow();
      } else {
        // An empty or missing list clears the merchants and closes the popup, so old suggestions
        // are not left on screen.
        activity.merchants.clear();
        activity.popupWindow.dismiss();
      }
    }
  }
}
