/*
 * Fetches one page of games and hands the decoded reply to GameCallback, which updates the view.
 * Unlike most presenters here, it talks to the general base URL rather than the coupon one.
 */
package com.talvitix.macaufood.coupon.presenter;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.RemoteRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;

public class GamePresenterImpl implements GameContract.GamePresenter{



    GameContract.GameView view;
    /**
     * A RemoteRequest against BASE_URL, not the HttpsRequest on the coupon base URL used by the
     * other presenters here.
     */
    private RemoteRequest request;

    public GamePresenterImpl(@NonNull GameContract.GameView view) {
        this.view = view;
        request = new RemoteRequest(InternetConstant.BASE_URL);
    }

    @Override
    public void requestGames(int page) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // The page number travels as a string, so page 2 is sent as "2". No loading indicator is
        // shown, because GameView declares none.
        baseInfoRequest.setCurrentPage(String.valueOf(page));
        request.httpPostRequest("home/get-game", baseInfoRequest.getMap(),
                new APIConvector<>(new GameCallback(this), GameResponseArray.class));
    }
}
