/*
 * Text response handler whose success and failure callbacks both do nothing. A request that uses
 * it has its reply read and then discarded.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * 服务器返回值是Text类型
 *
 */
final class EmptyTextResponseHandler extends TextHttpResponseHandler {

  @Override
  public void onSuccess(int statusCode, Header[] headers, String responseString) {
  }

  @Override
  public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
  }

}
