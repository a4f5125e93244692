/*
 * Decodes a response body as UTF-8 and passes the raw text to the context through
 * GetResultDataListener. onFinish gets the text first, then onCallBack gets the flag. A failed
 * request only shows the network error text.
 */
package com.talvitix.macaufood.logic.bizlayer.http.requestTask;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.listener.GetResultDataListener;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class GetStringAsyncHttpResponseHandlerUtile extends AsyncHttpResponseHandler {

    private Context mContext;
    private Class mClass;
    /**
     * Empty string unless the two-argument constructor supplies a flag; it is returned as is.
     */
    private String mFlag = "";


    public GetStringAsyncHttpResponseHandlerUtile(Context context) {
        mContext = context;
    }

    public GetStringAsyncHttpResponseHandlerUtile(Context context,String flag) {
        mContext = context;
        mFlag=flag;
    }


    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        String response = null;
        try {
            response = new String(responseBody, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // On a decode failure, response stays null and is still delivered, so onFinish must
            // accept null.
            e.printStackTrace();
        }

        ((GetResultDataListener) mContext).onFinish(response);

        ((GetResultDataListener) mContext).onCallBack(mFlag);
    }


    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ToastUtil.showMessageInLong(mContext, mContext.getString(R.string.error_network));
    }

}
