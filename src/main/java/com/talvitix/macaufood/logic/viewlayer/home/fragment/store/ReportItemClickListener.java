package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.app.Dialog;

import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.BottomListDialog;

/**
 * "Report" in a comment's menu: closes the menu and tells the user the report was received.
 */
class ReportItemClickListener implements BottomListDialog.OnItemClickListener {
    final StoreSubScrollViewFragment fragment;

    ReportItemClickListener(StoreSubScrollViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(Dialog dialog, int position) {
        dialog.dismiss();
        fragment.showReceivedDialog();
    }
}
