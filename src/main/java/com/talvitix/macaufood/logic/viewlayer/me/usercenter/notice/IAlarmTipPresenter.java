/*
 * Contract for a presenter that starts loading the notice index.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

public interface IAlarmTipPresenter {
    void getNoticeIndex();
}
