/*
 * Handles the store-list HTTP response for AbandonStoreNearByActivity. It tells a load-more from a
 * pull-to-refresh by the activity's loading flag: a load-more appends, and a refresh replaces the
 * list.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import com.talvitix.macaufood.application.utils.ListUtil;
import com.google.gson.Gson;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.http.Header;

class StoreListHandler extends AsyncHttpResponseHandler {
  final AbandonStoreNearByActivity activity;
  StoreListHandler(AbandonStoreNearByActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
    String body = null;
    try {
      // The body is decoded as GB2312 before Gson reads it.
      body = new String(responseBody, "GB2312");
    } catch (UnsupportedEncodingException e) {
      e.printStackTrace();
    }
    // cafe/get_cafes answers one StoreListResponse whose list holds the stores.
    List stores = new Gson().fromJson(body, StoreListResponse.class).getList();
    if (activity.loading) {
      // A load-more ends here: loading is always true in this branch, so this sets it to false,
      // and the footer resets while the new page is appended.
      activity.loading = !activity.loading;
      activity.lvStore.resetFooterDelayed();
    } else {
      // A refresh replaces the list and restarts paging at page 1.
      activity.stores.clear();
      activity.page = 1;
      activity.ptrFrame.refreshComplete();
    }
    // An empty or null list adds no stores.
    if (!ListUtil.isEmpty(stores)) {
      activity.stores.addAll(stores);
    }
    activity.adapter.notifyDataSetChanged();
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    String err = null;

    if (responseBody != null) {
      try {
        err = new String(responseBody, "GB2312");
      } catch (UnsupportedEncodingException e) {
        e.printStackTrace();
      }
    }
    // On failure only the active indicator is ended; stores and page are left as they were.
    if (activity.loading) {
      activity.loading = false;
      activity.lvStore.resetFooterDelayed();
    } else {
      activity.ptrFrame.refreshComplete();
    }
  }
}
