/*
 * Clears the list's footerHidden flag when a message arrives with arg1 equal to 0, so the next
 * scroll to the end can load again. Other arg1 values change nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.os.Handler;
import android.os.Message;

class FooterHandler extends Handler {
    final FooterListView listView;

    FooterHandler(FooterListView listView) {
        this.listView = listView;
    }

    @Override
    public void handleMessage(Message msg) {
        //当数据加载完成后，开放加载数据功能
        if (msg.arg1 == 0) {
            listView.footerHidden = false;
        }
    }
}
