package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;

class NoticeCallback implements APIConvector.CallBack<ListNoticeIndexResponse> {
    final NoticePresenter presenter;

    NoticeCallback(NoticePresenter noticePresenter) {
        presenter = noticePresenter;
    }

    /**
     * Hands the parsed response to the presenter's view.
     */
    @Override
    public void onSuccess(ListNoticeIndexResponse listNoticeIndexResponse) {
        presenter.view.showNotices(listNoticeIndexResponse);
    }

    /**
     * Failures are not passed on. The view's showError is never reached from here.
     */
    @Override
    public void onFailure(String s) {
    }
}
