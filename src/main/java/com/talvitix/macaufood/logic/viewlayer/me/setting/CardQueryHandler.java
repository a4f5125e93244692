/*
 * Handles the response to the member-card lookup that MySetFragment.queryMemberCard posts. Both
 * outcomes first hide the loading dialog the fragment opened. A failure then shows a network-error
 * toast, while a success opens either the card-binding or the card-unbinding screen.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import android.content.Intent;
import android.text.TextUtils;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.application.utils.ToastUtil;
import com.talvitix.macaufood.logic.viewlayer.base.BaseActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.BindCardActivity;
import com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.membercard.UnbundledCardActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.Map;

import org.apache.http.Header;

class CardQueryHandler extends AsyncHttpResponseHandler {
    final MySetFragment fragment;
    CardQueryHandler(MySetFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        ((BaseActivity) fragment.getActivity()).hideLoadingDialog();
        ToastUtil.showMessage(fragment.getActivity(), R.string.error_network);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        ((BaseActivity) fragment.getActivity()).hideLoadingDialog();
        String result = new String(responseBody);
        Map map = JsonUtil.GsonToMaps(result);
        // A null parse result, or a missing or empty cust_id, counts as no bound card and opens
        // the binding screen. For example, a body whose cust_id is "" goes there, while a
        // non-empty cust_id opens the unbinding screen with card_id and card_no as extras.
        if (map == null || TextUtils.isEmpty((CharSequence) map.get("cust_id"))) {
            //进入绑卡页面
            fragment.startActivity(new Intent(fragment.getContext(), BindCardActivity.class));
        } else {
            //进入解绑页面
            fragment.startActivity(new Intent(fragment.getContext(), UnbundledCardActivity.class)
                    .putExtra("card_id", (String) map.get("card_id"))
                    .putExtra("card_no", (String) map.get("card_no")));
        }
    }
}
