/*
 * Declares how the paged game list screen and its presenter talk. The presenter loads one page by
 * its number. The view gets the parsed GameResponseArray or an error message.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

public interface GameContract {
    interface Presenter {

        void loadGames(int page);
    }

    interface View extends BaseView {

        void onCallBackSuccess(GameResponseArray model);

        void onCallBackFailure(String errorMessage);

    }
}
