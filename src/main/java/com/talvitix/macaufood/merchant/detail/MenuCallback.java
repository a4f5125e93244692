/*
 * Unwraps the menu reply from HomePresenterImpl.loadMenu and hands only its list to the view's
 * showMenu; failures go to menuError.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;

import java.util.List;

class MenuCallback implements APIConvector.CallBack<HomeMenuResponses> {
    final HomePresenterImpl presenter;

    MenuCallback(HomePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(HomeMenuResponses response) {
        // The response must be non-null, since getList is called on it directly; the returned list
        // is passed on as is.
        final List<HomeMenuResponses.HomeMenuResponse> responses = response.getList();
        presenter.view.showMenu(responses);
    }

    @Override
    public void onFailure(String error) {
        presenter.view.menuError(error);

    }
}
