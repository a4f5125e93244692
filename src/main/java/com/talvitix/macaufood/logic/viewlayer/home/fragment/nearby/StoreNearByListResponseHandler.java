/*
 * Handles the HTTP reply for the nearby store list. The body is decoded as GB2312 and parsed into
 * a StoreListResponse. On result 1, its merchants are appended to the fragment's list and
 * broadcast to listeners. Every outcome ends with onLoadComplete on the fragment: a filled page,
 * an empty page, a non-1 result, an unparseable body or a network failure. That call is made only
 * while the fragment still has a context, or, for failures, while it is attached.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import android.content.Intent;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.datalayer.merchant.MerchantInfo;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.nearby.StoreNearByActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.Header;

class StoreNearByListResponseHandler extends AsyncHttpResponseHandler {
    final StoreNearByListFragment fragment;

    StoreNearByListResponseHandler(StoreNearByListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody,
                          Throwable error) {
        // The toast runs only while the fragment is attached, because getResources throws on a
        // detached fragment. A failed load-more gives its page back, so the next attempt asks for
        // it again.
        if(fragment.isAdded()){
            if (fragment.loading) fragment.page--;
            fragment.onLoadComplete();
            ToastUtil.showMessageInShort(fragment.context, fragment.getResources().getString(
                    R.string.error_network));
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        //如果页面销毁，直接返回
        if(fragment.getContext() == null){
            return;
        }

        String res = null;
        try {
            // If decoding fails, res stays null and parsing is still attempted; any parse failure
            // leaves json null, which ends in the network-error toast.
            res = new String(responseBody, "GB2312");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        StoreListResponse json = null;
        try {
            json = JsonUtil.fromJson(res, StoreListResponse.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (json != null) {
            //判断请求结果
            if (1 == json.getResult()) {
                List<MerchantInfo> list = json.getList();
                //记录cafeIds
                if (fragment.page > 1) {
                    fragment.cafeIds = fragment.cafeIds + "," + json.getCafeidstr();
                } else if (fragment.page == 1) {
                    fragment.cafeIds = json.getCafeidstr();
                }
                if (!ListUtil.isEmpty(list)) {
                    //完成加载
                    fragment.onLoadComplete();
                    //更新数据源
                    fragment.merchants.addAll(list);
                    //广播通知数据更新
                    Intent intent_list = new Intent("action_list_data");
                    // The extra is the fragment's whole merchant list, not just this page, and the
                    // cast needs merchants to be an ArrayList at runtime.
                    intent_list.putExtra("action_list_data",
                            (ArrayList) fragment.merchants);
                    fragment.broadcastManager.sendBroadcast(intent_list);
                } else {
                    fragment.onLoadComplete();
                    //没有更多数据
                    ((StoreNearByActivity) fragment.hostActivity).noDataFlag = true;
                    if(fragment.isAdded()){
                        ToastUtil.showMessageInLong(fragment.context, fragment.getResources().getString(
                                R.string.no_data));
                    }
                }
            } else {
                fragment.onLoadComplete();
                //没有更多数据
                ((StoreNearByActivity) fragment.hostActivity).noDataFlag = true;
                if(fragment.isAdded()){
                    ToastUtil.showMessageInLong(fragment.context, fragment.getResources().getString(
                            R.string.no_data));
                }
            }
            // Runs for every parsed reply, including both no-data cases.
            fragment.adapter.notifyDataSetChanged();
        } else {
            fragment.onLoadComplete();
            //网络异常或系统繁忙
            if(fragment.isAdded()){
                ToastUtil.showMessageInLong(fragment.context, fragment.getResources().getString(
                        R.string.error_network));
            }
        }
    }
}
