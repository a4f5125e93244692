/*
 * Carries the notice request's outcome back to the view held by NoticePresenter: a parsed
 * ListNoticeIndexResponse goes to showNotices, and a failure message goes to showError.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.notice;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ListNoticeIndexResponse;

class NoticeCallback implements APIConvector.CallBack<ListNoticeIndexResponse> {
    final NoticePresenter presenter;

    NoticeCallback(NoticePresenter noticePresenter) {
        presenter = noticePresenter;
    }

    @Override
    public void onSuccess(ListNoticeIndexResponse listNoticeIndexResponse) {
        // Expects a non-null response, since showNotices calls getList on it.
        presenter.view.showNotices(listNoticeIndexResponse);
    }

    /**
     * Passes the failure message on to the view's showError.
     */
    @Override
    public void onFailure(String s) {
        presenter.view.showError(s);
    }
}
