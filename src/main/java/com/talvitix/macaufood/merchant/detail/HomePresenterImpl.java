/*
 * Builds and sends the home screen's requests and routes each reply to the view through one small
 * callback class per section. The list sections (you like, hotel/cafe, food recommend) are POSTed
 * through internetRequest with a page size of 50, an optional district filter and a business
 * value. Ads go through baseRequest with a JSON-encoded body. Each request is wrapped in an
 * APIConvector that pairs a callback with a response class, and every callback calls back into the
 * view field.
 */
package com.talvitix.macaufood.merchant.detail;

import android.text.TextUtils;

import com.talvitix.macaufood.application.core.constant.Constant;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.RemoteRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetAdRequest;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

import java.util.HashMap;
import java.util.Map;

public class HomePresenterImpl implements HomeContract.HomePresenter {
    private final static String TAG = HomePresenterImpl.class.getName();

    /**
     * Package-private rather than private so the callback classes in this package can reach the
     * view; it is set once in the constructor.
     */
    HomeContract.HomeView view;

    /**
     * Client for InternetConstant.BASE_URL, used for every list and menu request.
     */
    private RemoteRequest internetRequest;
    /**
     * Client for Constant.BASE_URL, used only by loadAd.
     */
    private RemoteRequest baseRequest;

    public HomePresenterImpl(HomeContract.HomeView view) {
        this.view = view;
        internetRequest = new RemoteRequest(InternetConstant.BASE_URL);
        baseRequest = new RemoteRequest(Constant.BASE_URL);
    }

    @Override
    public void start() {

    }

    /**
     * Sends no current page, and YouLikeTabCallback returns the reply to the view as tab 0 through
     * showTab.
     */
    @Override
    public void loadYouLike(String districtId, String business) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setPageSize(String.valueOf(50));

        // A null or empty district id is left out of the map, so no district filter is sent;
        // business is added unconditionally.
        if (!TextUtils.isEmpty(districtId)) {
            request.addMap("district_id", districtId);
        }
        request.addMap("business", business);

        internetRequest.httpPostRequest("home/get-you-like", request.getMap(),
                new APIConvector<>(new YouLikeTabCallback(this), HomeTabsResponses.class));

    }

    /**
     * Same shape as loadYouLike, but it targets get-hotel-cafe and the reply comes back as tab 1.
     */
    @Override
    public void loadHotelCafe(String districtId, String business) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setPageSize(String.valueOf(50));

        if (!TextUtils.isEmpty(districtId)) {
            request.addMap("district_id", districtId);
        }
        request.addMap("business", business);

        internetRequest.httpPostRequest("home/get-hotel-cafe", request.getMap(),
                new APIConvector<>(new HotelCafeTabCallback(this), HomeTabsResponses.class));
    }

    /**
     * Same shape again for get-food-recommend, with the reply coming back as tab 2.
     */
    @Override
    public void loadFoodRecommend(String districtId, String business) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setPageSize(String.valueOf(50));

        if (!TextUtils.isEmpty(districtId)) {
            request.addMap("district_id", districtId);
        }
        request.addMap("business", business);

        internetRequest.httpPostRequest("home/get-food-recommend", request.getMap(),
                new APIConvector<>(new FoodRecommendTabCallback(this), HomeTabsResponses.class));
    }

    // tab 0: you like, 1: hotel / cafe, 2: food recommend
    @Override
    public void loadTab(int tab, int page, String districtId, String business) {
        // Any tab outside 0 to 2 matches no case, and nothing is sent.
        switch (tab) {
            case 0: {
                // On the paged path the reply goes to YouLikeCallback, HotelCafeCallback or
                // FoodRecommendCallback, so it reaches showYouLike and its siblings, not showTab.
                fetchYouLike(page, districtId, business);
                break;
            }
            case 1: {
                fetchHotelCafe(page, districtId, business);
                break;
            }
            case 2: {
                fetchFoodRecommend(page, districtId, business);
                break;
            }
        }
    }

    /**
     * Uses the same index mapping as the paged overload but calls the public load methods, so
     * replies arrive through showTab or showTabError with that index; other indices send nothing.
     */
    @Override
    public void loadTab(int tab, String districtId, String business) {
        switch (tab) {
            case 0: {
                loadYouLike(districtId, business);
                break;
            }
            case 1: {
                loadHotelCafe(districtId, business);
                break;
            }
            case 2: {
                loadFoodRecommend(districtId, business);
                break;
            }
        }
    }

    /**
     * Sends the same fields as loadYouLike plus the current page; for example, page 3 sends
     * current page "3" with page size "50".
     */
    private void fetchYouLike(int page, String districtId, String business) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setCurrentPage(String.valueOf(page));
        request.setPageSize(String.valueOf(50));

        if (!TextUtils.isEmpty(districtId)) {
            request.addMap("district_id", districtId);
        }
        request.addMap("business", business);

        internetRequest.httpPostRequest("home/get-you-like", request.getMap(),
                new APIConvector<>(new YouLikeCallback(this), HomeTabsResponses.class));
    }

    /**
     * Paged twin of loadFoodRecommend; the reply goes to FoodRecommendCallback.
     */
    private void fetchFoodRecommend(int page, String districtId, String business) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setCurrentPage(String.valueOf(page));
        request.setPageSize(String.valueOf(50));

        if (!TextUtils.isEmpty(districtId)) {
            request.addMap("district_id", districtId);
        }
        request.addMap("business", business);

        internetRequest.httpPostRequest("home/get-food-recommend", request.getMap(),
                new APIConvector<>(new FoodRecommendCallback(this), HomeTabsResponses.class));
    }

    /**
     * Paged twin of loadHotelCafe; the reply goes to HotelCafeCallback.
     */
    private void fetchHotelCafe(int page, String districtId, String business) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setCurrentPage(String.valueOf(page));
        request.setPageSize(String.valueOf(50));

        if (!TextUtils.isEmpty(districtId)) {
            request.addMap("district_id", districtId);
        }
        request.addMap("business", business);

        internetRequest.httpPostRequest("home/get-hotel-cafe", request.getMap(),
                new APIConvector<>(new HotelCafeCallback(this), HomeTabsResponses.class));
    }

    /**
     * Ad parameters travel as a single field named json, whose value is the GetAdRequest
     * serialized by JsonUtil: current page 1, tid 2 and page size 20.
     */
    private Map<String, String> buildAdParams() {
        GetAdRequest adRequest = new GetAdRequest();
        adRequest.setCurrentpage(1);
        adRequest.setTid(2);
        adRequest.setPagesize(20);
        String json = JsonUtil.toJson(adRequest);
        Map<String, String> map = new HashMap<>();
        map.put("json", json);
        return map;
    }

    @Override
    public void loadAd() {
        // Goes through baseRequest, not internetRequest, so the ad list comes from
        // Constant.BASE_URL.
        baseRequest.httpPostRequest("other/getadlist", buildAdParams(),
                new APIConvector<>(new AdCallback(this), GetADResponse.class));
    }

    @Override
    public void loadMenu() {
        // Sets only a page size of 100, with no page, district or business fields; the reply goes
        // to MenuCallback.
        BaseInfoRequest request = new BaseInfoRequest();
        request.setPageSize("100");

        internetRequest.httpPostRequest("home/get-menu", request.getMap(),
                new APIConvector<>(new MenuCallback(this), HomeMenuResponses.class));


    }

}
