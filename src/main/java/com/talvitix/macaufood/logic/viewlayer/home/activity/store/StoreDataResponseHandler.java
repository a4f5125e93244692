/*
 * Passes the application context to GetStoreDataAsyncHttpResponseHandlerUtile and adds no behavior
 * of its own, so all response handling is inherited.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.requestTask.GetStoreDataAsyncHttpResponseHandlerUtile;

final class StoreDataResponseHandler extends GetStoreDataAsyncHttpResponseHandlerUtile {
  StoreDataResponseHandler(Context applicationContext) {
    super(applicationContext);
  }
}
