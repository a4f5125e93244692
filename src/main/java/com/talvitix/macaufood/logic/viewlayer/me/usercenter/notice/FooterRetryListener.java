/*
 * Answers the list footer's load-more request for AlarmTipFragment by resetting the footer; no new
 * notices are requested.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.viewlayer.view.OnLoadMoreListener;

class FooterRetryListener implements OnLoadMoreListener {
    final AlarmTipFragment fragment;

    FooterRetryListener(AlarmTipFragment alarmTipFragment) {
        fragment = alarmTipFragment;
    }

    @Override
    public void onLoadMore() {
        fragment.lvTips.resetFooterDelayed();
    }
}
