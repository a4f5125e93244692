/*
 * Single-method contract through which a notice view asks its presenter to start loading.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

public interface NoticePresenterContract {
    void loadNotices();
}
