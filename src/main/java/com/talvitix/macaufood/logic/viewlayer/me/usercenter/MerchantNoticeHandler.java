/*
 * Success callback for the merchant notice request in UserManagerActivity: converts the response
 * bytes to text, maps the JSON onto GetMerchantNoticResponse, and updates the activity's notice
 * list or reports through a toast. Only onSuccess is overridden, so failure callbacks keep the
 * base class behaviour.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter;

import android.content.Context;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ListUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.bizlayer.http.requestTask.DefaultFailureAsyncHttpResponseHandlerUtil;
import com.talvitix.macaufood.logic.datalayer.response.GetMerchantNoticResponse;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * Handler for loading a merchant's notice list.
 */
class MerchantNoticeHandler extends DefaultFailureAsyncHttpResponseHandlerUtil {

    final UserManagerActivity activity;

    MerchantNoticeHandler(UserManagerActivity activity, Context context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        // Let the base class process the success first.
        super.onSuccess(i, headers, bytes);
        String responseStr = null;
        try {
            // Decoding as UTF-8 cannot fail on a standard Java runtime, as every platform must
            // support that charset.
            responseStr = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        GetMerchantNoticResponse response = CommonClass.analysisJson(responseStr, GetMerchantNoticResponse.class);
        if (response != null) {
            // Only a non-empty list reaches updateNoticeList; an empty list gives no_data and an
            // unparsable body gives error_network.
            if (!ListUtil.isEmpty(response.getList())) {
                activity.updateNoticeList(response.getList());
            } else {
                ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.no_data));
            }
        } else {
            ToastUtil.showMessageInShort(activity.context, activity.getString(R.string.error_network));
        }
        // deselect(-1) runs whatever the outcome.
        activity.deselect(-1);
    }
}
