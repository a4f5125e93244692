/*
 * Passes a repository result back through the view held by SetPresenterImpl: a UserSummary goes to
 * showSummary and a failure message goes to showError.
 */
package com.talvitix.macaufood.logic.viewlayer.me.setting;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;

class SummaryCallback implements APIConvector.CallBack<UserSummary> {
    final SetPresenterImpl presenter;
    SummaryCallback(SetPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(UserSummary summary) {
        presenter.view.showSummary(summary);
    }

    @Override
    public void onFailure(String msg) {
        presenter.view.showError(msg);
    }
}
