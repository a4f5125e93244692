/*
 * On a failed ad request, builds a one-item ad response in place of the server's and hands it to
 * the search activity, so the ad area still has something to show. Success handling is inherited
 * unchanged from GetAdAsyncHttpResponseHandler.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.requestTask.GetAdAsyncHttpResponseHandler;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;

import java.util.ArrayList;

import org.apache.http.Header;

class DefaultAdResponseHandler extends GetAdAsyncHttpResponseHandler {
  final SearchActivity activity;

  DefaultAdResponseHandler(SearchActivity activity, Context applicationContext) {
    super(applicationContext);
    this.activity = activity;
  }

  @Override
  public void onFailure(final int statusCode, final Header[] headers,
      final byte[] responseBody, final Throwable error) {

    //获取图片失败，显示默认图片
    ArrayList<GetADResponse.ListEntity> list = new ArrayList<GetADResponse.ListEntity>();
    GetADResponse.ListEntity entity = new GetADResponse.ListEntity();
    entity.setThumb("default");
    entity.setTid("");//不跳转
    list.add(entity);

    GetADResponse adResponse = new GetADResponse();
    adResponse.setList(list);
    // onAdLoaded receives the same GetADResponse shape as a real result, so the activity needs no
    // separate failure path.
    activity.onAdLoaded(adResponse);
  }
}
