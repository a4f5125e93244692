/*
 * Decodes a store list response as GB2312 text, logs it, and parses it with Gson into
 * StoreListResponse. When the result field equals 1, the context gets onReusltCallBack with the
 * flag and then onReusltFinish with the response. The JSONObject built first is used only for
 * logging, so if it fails to parse, the Gson step still runs. A failed request shows the network
 * error text.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultListener;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.orhanobut.logger.Logger;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

public class GetStoreDataAsyncHttpResponseHandlerUtile extends AsyncHttpResponseHandler {

    private Context mContext;
    private Class mClass;
    private String mFlag = "";

    public GetStoreDataAsyncHttpResponseHandlerUtile(Context context) {
        mContext = context;
    }

    public GetStoreDataAsyncHttpResponseHandlerUtile(Context context,String flag) {
        mContext = context;
        mFlag=flag;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = null;
        JSONObject jsonObject;
        try {
            // GB2312 here, unlike the UTF-8 used by the other handlers. The server reply must use
            // that charset or non-ASCII text decodes wrongly.
            response = new String(responseBody, "GB2312");
            // Empty or null text returns before any logging or parsing, so the listener is not
            // called.
            if (StringUtil.isEmptyOrNull(response)) {
                return;
            }
            Logger.e("onSuccess:" + response);
            // A JSONException from this logging-only parse is caught below, and execution
            // continues to the Gson step.
            jsonObject = new JSONObject(response);
            Logger.e("json:" + jsonObject.toString());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
            Logger.e("JSONException:" + e.getLocalizedMessage());
        }

        Gson gson = new Gson();
        StoreListResponse storeListResponse = null;
        try {
            storeListResponse = gson.fromJson(response, StoreListResponse.class);
        } catch (Exception e) {
            // A Gson failure ends the method with no callback and no message.
            Logger.e("Exception:" + e.getLocalizedMessage());
            e.printStackTrace();
            return;
        }

        // Only result 1 counts as success; any other value is dropped silently, with no toast.
        if (1 == storeListResponse.getResult()) {
            ((GetResultListener) mContext).onReusltCallBack(mFlag);
            ((GetResultListener) mContext).onReusltFinish(storeListResponse);
            Logger.e("onReusltFinish");
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtil.showMessageInLong(mContext, mContext.getString(R.string.error_network));
    }

}
