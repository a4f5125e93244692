package com.talvitix.macaufood.logic.viewlayer.view;

import android.os.Handler;
import android.os.Message;

/**
 * Opens loading more again once the data has been loaded (see FooterHandler).
 */
class DragSortFooterHandler extends Handler {
    final FooterDragSortListView listView;

    DragSortFooterHandler(FooterDragSortListView listView) {
        this.listView = listView;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.arg1 == 0) {
            listView.footerHidden = false;
        }
    }
}
