package com.talvitix.macaufood.logic.viewlayer.view;

import android.os.Handler;
import android.os.Message;

/**
 * Turns the pager one page and schedules the next turn while its auto scroll is on.
 */
class AutoLoopHandler extends Handler {
    final AutoLoopViewPager pager;

    AutoLoopHandler(AutoLoopViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == AutoLoopViewPager.MSG_NEXT_PAGE && pager.autoScroll) {
            pager.scrollOnce();
            pager.sendNextPage();
        }
    }
}
