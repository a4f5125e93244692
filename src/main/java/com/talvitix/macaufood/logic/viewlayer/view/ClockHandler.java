/*
 * Redraws the fragment's card date and time once a second: each message updates both labels, then
 * queues the next tick one second later.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.os.Handler;
import android.os.Message;

import com.talvitix.macaufood.application.utils.DateUtil;

class ClockHandler extends Handler {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    ClockHandler(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment = fragment;
    }

    @Override
    public void handleMessage(Message msg) {
        // Drops any what-0 messages already queued on the fragment's handler, so extra sends do
        // not stack up parallel one-second chains.
        fragment.handler.removeMessages(0);
        fragment.cardView.tv_card_date.setText(DateUtil.today());
        fragment.cardView.tv_card_time.setText(DateUtil.currentTime("HH:mm:ss"));
        fragment.handler.sendEmptyMessageDelayed(0, 1000);
    }
}
