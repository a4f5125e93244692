/*
 * Contract for the home screen: ads, recommendation lists, menu items and paging of the tab lists.
 * Each presenter call ends in a view callback; store results come through a shared pair of methods
 * carrying an int code.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.mvpview.BaseView;

import java.util.List;

public interface HomeContact {
    interface Presenter {
        /**
         * Declared as an entry point beside the individual loaders.
         */
        void start();

        void getADList();

        void getFoodRecommend(String type, String recommend_status);

        void getHotelCafe(String type, String recommend_status);

        void getMenuItem();

        void getYouLike(String type, String userId);

        /**
         * Refresh takes a page size but no page number, while loadMore takes both.
         */
        void sendRefresh(int pageSize, String type, String tag);

        void loadMore(int page, int pageSize, String type, String tag);
    }

    interface View extends BaseView {
        void onMenuItemCallBackFailure(String error);

        /**
         * The menu success hands over a list of HomeMenuResponse items rather than the wrapper
         * response.
         */
        void onMenuItemCallBackSuccess(List<HomeMenuResponses.HomeMenuResponse> response);

        /**
         * Success and failure for store loads share this pair, each with an int code, while each
         * list's load-more results have their own pair.
         */
        void onStoreCallBackResponseSuccess(HomeTabsResponses response, int code);

        void onLoadMoreFoodRecommendCallBackSuccess(HomeTabsResponses response);

        void onLoadMoreFoodRecommendCallBackFailure(String error);

        void onLoadMoreHotelCafeCallBackSuccess(HomeTabsResponses response);

        void onLoadMoreHotelCafeCallBackFailure(String error);

        void onLoadMoreYouLickCallBackSuccess(HomeTabsResponses response);

        void onLoadMoreYouLickCallBackFailure(String error);

        void onStoreCallBackResponseFailure(String error, int code);

        void onADListResponseSuccess(GetADResponse response);

        void onADListResponseFailure(String error);
    }
}
