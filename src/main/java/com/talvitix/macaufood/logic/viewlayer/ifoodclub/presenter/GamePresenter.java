/*
 * Loads one page of games. loadGames writes the page number into a BaseInfoRequest and posts its
 * map through RemoteRequest to the game path, and APIConvector parses the reply into
 * GameResponseArray. No result code is checked, so any parsed reply goes to onCallBackSuccess.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.RemoteRequest;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;

public class GamePresenter implements GameContract.Presenter {

    private GameContract.View view;
    private RemoteRequest mRequest ;

    public GamePresenter(@NonNull GameContract.View view) {
        this.view = view;
        // Uses RemoteRequest with its own base URL instead of the HttpsRequest used by the coupon
        // presenters.
        mRequest = new RemoteRequest("http://203.0.113.10/api_server/web/index.php/club/");
    }

    @Override
    public void loadGames(int page) {
        BaseInfoRequest params = new BaseInfoRequest();
        // The request map holds strings, so the page is converted. Page 2, for example, is sent as
        // "2".
        params.setCurrentPage(String.valueOf(page));
        mRequest.httpPostRequest("home/get-game", params.getMap(), new APIConvector<>(new APIConvector.CallBack<GameResponseArray>() {
            @Override
            public void onSuccess(GameResponseArray model) {
                view.onCallBackSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onCallBackFailure(errorMessage);
            }
        }, GameResponseArray.class));

    }
}
