/*
 * Defines the home screen's view and presenter contract: presenter load methods start requests,
 * and their results come back through the view's show methods or the matching error methods. The
 * three list sections can be reported in two ways, either by tab index through showTab and
 * showTabError or through each section's own methods. Which one is used depends on the presenter
 * path that started the request.
 */
package com.talvitix.macaufood.merchant.detail;

import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;
import com.talvitix.macaufood.logic.viewlayer.base.contract.ContextProvider;

import java.util.List;

public interface HomeContract {

    interface HomeView extends ContextProvider {
        void showTab(HomeTabsResponses response, int tab);

        void showTabError(String error, int tab);

        void showYouLike(HomeTabsResponses response);

        void showFoodRecommend(HomeTabsResponses response);

        void showHotelCafe(HomeTabsResponses response);

        void showAd(GetADResponse response);

        void showMenu(List<HomeMenuResponses.HomeMenuResponse> response);

        void adError(String error);

        void menuError(String error);

        void hotelCafeError(String error);

        void foodRecommendError(String error);

        void youLikeError(String error);
    }

    interface HomePresenter {

        void start();

        void loadYouLike(String districtId, String business);

        void loadHotelCafe(String districtId, String business);

        void loadFoodRecommend(String districtId, String business);

        void loadAd();

        void loadMenu();

        /**
         * In HomePresenterImpl this overload sends the page as the current page, and results
         * arrive through the per-section show methods rather than showTab.
         */
        void loadTab(int tab, int page, String districtId, String business);

        /**
         * In HomePresenterImpl no current page is sent, and results arrive through showTab or
         * showTabError with the same tab index.
         */
        void loadTab(int tab, String districtId, String business);
    }

}
