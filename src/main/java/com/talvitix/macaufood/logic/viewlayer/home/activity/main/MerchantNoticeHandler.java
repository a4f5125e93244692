/*
 * Handles a merchant notice response for MainActivity, leaving failure handling to
 * DefaultFailureAsyncHttpResponseHandlerUtil. On success the base class runs first. The UTF-8 body
 * is then mapped to GetMerchantNoticResponse, and the result picks one of three paths before the
 * selection is cleared.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.main;

import android.content.Context;

import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetMerchantNoticResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

class MerchantNoticeHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {
    final MainActivity activity;

    MerchantNoticeHandler(MainActivity mainActivity, Context context){
        super(context);
        this.activity = mainActivity;
    }
    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        super.onSuccess(i,headers,bytes);
        String s = null;
        try {
            s = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        GetMerchantNoticResponse getMerchantNoticResponse = CommonClass.analysisJson(s, GetMerchantNoticResponse.class);
        // A non-empty list goes to onNoticesLoaded, an empty list sets isNoMoreData, and an
        // unparsed response changes neither.
        if (getMerchantNoticResponse != null){
            if(!ListUtil.isEmpty(getMerchantNoticResponse.getList())){
                activity.onNoticesLoaded(getMerchantNoticResponse.getList());
            }else {
                activity.isNoMoreData = true;
            }
        }
        // deselect(-1) runs on every success, whatever the body held.
        activity.deselect(-1);
    }
}
