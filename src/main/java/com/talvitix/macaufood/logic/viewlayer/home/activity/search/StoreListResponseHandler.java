/*
 * Receives the store-list search response for SearchActivity, decodes it, and writes paging state
 * and the accumulated cafe-id string back into the activity before displaying the stores. A
 * failure shows a network error toast, resets the list fragment and hides the loading dialog. A
 * success hides the dialog first, then shows a no-result toast when the body cannot be parsed or
 * its result code is not 1.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.viewlayer.view.pullToRefreshAndLoadAtBottomListFragment;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class StoreListResponseHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {

  final SearchActivity activity;

  StoreListResponseHandler(SearchActivity activity, Context applicationContext) {
    super(applicationContext);
    this.activity = activity;
  }

  @Override
  public void onFailure(final int statusCode, final Header[] headers,
      final byte[] responseBody, final Throwable error) {


    ToastUtil.showMessageInLong(activity.searchContext,
        activity.searchContext.getString(R.string.error_network));

    pullToRefreshAndLoadAtBottomListFragment listFragment = activity.listFragment;
    if (listFragment != null) {
      listFragment.resetList();
    }

    activity.hideLoadingDialog();
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

    activity.hideLoadingDialog();
    
    String responseStr = null;
    try {
      // Bytes are decoded as GB2312. If that charset is unsupported, responseStr stays null, and a
      // parse exception leaves response null, which falls through to the no-result toast.
      responseStr = new String(responseBody, "GB2312");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    StoreListResponse response = null;
    try {
      response = JsonUtil.fromJson(responseStr, StoreListResponse.class);
    } catch (Exception ex) {
      ex.printStackTrace();
    }

    // When loadingMore is set, the list fragment is reset before the new page's stores are shown.
    if (activity.loadingMore) {
      activity.listFragment.resetList();
    }

    if (response != null) {
      int result = response.getResult();
      if (1 == result) {
        activity.pageIndex = response.getCurrentpage();
        activity.pageCount = response.getTotalpage();

        // Example: page 1 replaces cafeIds with "3,7", then page 2 returning "9" appends to give
        // "3,7,9". A page index of 0 or below leaves cafeIds untouched.
        if (activity.pageIndex > 1) {//加载更多
          activity.cafeIds += "," + response.getCafeidstr();
        } else if (activity.pageIndex == 1){//重新搜索
          activity.cafeIds = response.getCafeidstr();
        }

        activity.showStoreList(response.getList());
      } else {
        ToastUtil.showMessageInShort(activity.searchContext, activity.getString(R.string.no_result));
      }
    } else {
      ToastUtil
          .showMessageInShort(activity.searchContext, activity.getString(R.string.no_result));
    }
  }
}
