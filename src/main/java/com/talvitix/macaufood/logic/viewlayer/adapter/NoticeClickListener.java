package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.GetMerchantNoticResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.main.MainActivity;

/**
 * Opens what a notice links to (web page, article, store or coupon); a notice without a link
 * opens nothing.
 */
class NoticeClickListener implements View.OnClickListener {
    final NoticeListAdapter adapter;
    final GetMerchantNoticResponse.ListEntity notice;

    NoticeClickListener(NoticeListAdapter adapter, GetMerchantNoticResponse.ListEntity notice) {
        this.adapter = adapter;
        this.notice = notice;
    }

    @Override
    public void onClick(View v) {
        if (notice.getUrl() != null) {
            MainActivity.openAdTarget(notice.getUrl(), adapter.context, "notice");
        }
    }
}
