package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

/**
 * Tap on a member notice row. The whole notice is already shown in the row, so nothing opens.
 */
class NoticeTipsClickListener implements View.OnClickListener {
    final MemberNoticeListAdapter adapter;

    NoticeTipsClickListener(MemberNoticeListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
