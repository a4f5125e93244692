/*
 * Pairs the page-loading presenter with the view that receives either a featured response or an
 * error message.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

interface InformationContract {
    interface Presenter {
        /**
         * The fragment starts paging at 1.
         */
        void loadPage(int pageIndex);
    }

    interface InformationView extends ContextProvider {
        void showFeatured(FeaturedResponse response);

        void showError(String message);
    }
}
