/*
 * Opens the in-app web view, titled with the become-member string, when a dialog button is
 * pressed. It reads the JSON cached under "defaultWebPage" and parses it into a list of pages. The
 * URL of the first entry whose page id is "6" is sent as the "url" extra. If the cache string is
 * empty or no entry matches, "default" is sent instead.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon;

import android.content.DialogInterface;
import android.content.Intent;

import com.talvitix.macaufood.R;
import com.talvitix.macaufood.application.utils.ACacheUtile;
import com.talvitix.macaufood.application.utils.StringUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.CommonClass;
import com.talvitix.macaufood.logic.datalayer.response.DefaultWebPageResponse;
import com.talvitix.macaufood.logic.viewlayer.webview.ToolBarWebViewActivity;

import java.util.List;

/**
 * Dialog listener that keeps the coupon detail activity for its context, strings and activity
 * start.
 */
class BecomeMemberClickListener implements DialogInterface.OnClickListener {
    final CouponDetailActivity activity;

    BecomeMemberClickListener(CouponDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

        String data;
        Intent intent = new Intent();
        intent.setClass(activity.context, ToolBarWebViewActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        intent.putExtra("title", activity.getString(R.string.become_member));
        String json = ACacheUtile.get(activity.context).getAsString("defaultWebPage");
        if (!StringUtil.isEmpty(json)) {

            DefaultWebPageResponse response = CommonClass.analysisJson(json, DefaultWebPageResponse.class);
            List<DefaultWebPageResponse.ListEntity> list = response.getList();
            for (DefaultWebPageResponse.ListEntity l : list) {
                // The first matching entry wins, and the return stops the fallback below from
                // starting a second web view.
                if (l.getPage_id().equals("6")) {
                    data = l.getUrl();
                    intent.putExtra("url", StringUtil.isEmpty(data) ? "default" : data);
                    activity.startActivity(intent);
                    return;
                }
            }
        }
        // Reached when the cache is empty or no page id matches.
        data = "default";
        intent.putExtra("url", StringUtil.isEmpty(data) ? "default" : data);
        activity.startActivity(intent);
    }
}
