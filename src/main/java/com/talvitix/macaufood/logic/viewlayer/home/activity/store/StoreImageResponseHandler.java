/*
 * Caches a store image downloaded as raw bytes and tells the listener whether the download
 * succeeded. On failure it reads the bundled default_merchant.png asset, caches that instead and
 * reports false. On success it caches the response bytes and reports true.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.store;

import android.content.Context;
import android.content.res.AssetManager;

import com.talvitix.macaufood.application.utils.CommonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetImageListener;
import com.loopj.android.http.BinaryHttpResponseHandler;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.Header;

final class StoreImageResponseHandler extends BinaryHttpResponseHandler {

  final Context context;

  final GetImageListener listener;

  StoreImageResponseHandler(Context context, GetImageListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public void onFailure(final int statusCode, final Header[] headers,
      final byte[] responseBody, final Throwable error) {

    //获取图片失败，显示默认图片
    AssetManager am = context.getResources().getAssets();
    try {
      InputStream is = am.open("default_merchant.png");
      try {
        byte[] defaultImg = CommonUtil.toByteArray(is);
        StoreViewPagerTabActivity.saveBitmapToCache(defaultImg, context);
      } finally {
        // Closing in finally releases the asset stream even if conversion or caching throws. An
        // IOException from opening or reading is only logged, and the listener is still notified.
        is.close();
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
    listener.onFinish(false);
  }

  @Override
  public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {

    StoreViewPagerTabActivity.saveBitmapToCache(responseBody, context);
    listener.onFinish(true);
  }
}
