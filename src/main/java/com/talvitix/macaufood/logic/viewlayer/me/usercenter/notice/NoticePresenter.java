/*
 * Loads notices by building a UserRepository from the view's context and passing it a
 * NoticeCallback, which reports back through the package-visible view field.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.bizlayer.http.remote.UserRepository;

public class NoticePresenter implements NoticePresenterContract {
    private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice.d";
    NoticeView view;

    public NoticePresenter(NoticeView noticeView) {
        this.view = noticeView;
    }

    @Override
    public void loadNotices() {
        // A new repository is created on every call.
        UserRepository repository =  new UserRepository(view.context());
        repository.getNoticeIndex(view.context(), new NoticeCallback(this));
    }
}
