/*
 * Passes the decoded game list straight to GamePresenterImpl's view, and any failure text to
 * showError.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;

class GameCallback implements APIConvector.CallBack<GameResponseArray> {

    final GamePresenterImpl presenter;

    GameCallback(GamePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(GameResponseArray games) {
        // Unlike the coupon callbacks, no result code is checked here, so whatever APIConvector
        // decodes is shown.
        presenter.view.showGames(games);
    }

    @Override
    public void onFailure(String s) {
        presenter.view.showError(s);
    }

}
