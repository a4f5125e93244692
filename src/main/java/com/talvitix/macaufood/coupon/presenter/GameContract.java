/*
 * Declares the paged game-list request and the view that shows the games or an error text; the
 * view also supplies a context.
 */
package com.talvitix.macaufood.coupon.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

public interface GameContract {

    interface GamePresenter {
        void requestGames(int page);
    }

    interface GameView extends ContextProvider{
        void showGames(GameResponseArray games);
        void showError(String s);
    }
}
