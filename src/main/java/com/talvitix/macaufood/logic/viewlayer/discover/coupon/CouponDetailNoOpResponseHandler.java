/*
 * HTTP response handler with empty success and failure callbacks, so a request sent with it runs
 * without reacting to its status, headers, body or error.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class CouponDetailNoOpResponseHandler extends AsyncHttpResponseHandler {
  final CouponDetailActivity activity;

  CouponDetailNoOpResponseHandler(CouponDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onSuccess(int statusCode, Header[] headers, byte[] data) {}

  @Override
  public void onFailure(int statusCode, Header[] headers, byte[] data, Throwable throwable) {
  }
}
