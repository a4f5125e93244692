/*
 * Decodes a coupon list response as UTF-8 and parses it with Gson into CouponListResponse. When
 * the list has entries, the context is notified through GetResultListener: first onReusltCallBack
 * with the caller's flag, then onReusltFinish with the parsed response. Any failed request only
 * shows the network error text.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultListener;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class GetCouponDataAsyncHttpResponseHandlerUtile extends AsyncHttpResponseHandler {

    private Context mContext;
    private Class mClass;
    /**
     * Stays an empty string with the one-argument constructor; it is passed back unchanged so the
     * context can tell requests apart.
     */
    private String mFlag = "";


    public GetCouponDataAsyncHttpResponseHandlerUtile(Context context) {
        mContext = context;
    }

    public GetCouponDataAsyncHttpResponseHandlerUtile(Context context, String flag) {
        mContext = context;
        mFlag = flag;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = null;
        try {
            response = new  String(responseBody, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        Gson gson = new Gson();
        CouponListResponse couponListResponse = null;
        try {
            couponListResponse = gson.fromJson(response, CouponListResponse.class);
        } catch (Exception e){
            e.printStackTrace();
            return;
        }

        // A missing or empty list sends no callback at all, so a reply with no coupons gives the
        // context no signal.
        if (couponListResponse != null && !ListUtil.isEmpty(couponListResponse.getList())) {
            if (couponListResponse.getList().size() > 0) {
                ((GetResultListener) mContext).onReusltCallBack(mFlag);
                ((GetResultListener) mContext).onReusltFinish(couponListResponse);
            }
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtil.showMessageInLong(mContext, mContext.getString(R.string.error_network));
    }

}
