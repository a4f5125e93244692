/*
 * Fetches the home screen's data over HTTP POST and hands each result back to the HomeContact.View
 * given to the constructor. Three store tabs share one pattern. sendRefresh and loadMore map a tab
 * position (0, 1 or 2) to an endpoint, build a BaseInfoRequest with page size 50, an optional
 * district_id and a business value, and route the converted HomeTabsResponses to a view callback.
 * Menu items come from the same remote base as the tabs. The advertisement list goes through a
 * second RemoteRequest with its own base path and a JSON-wrapped parameter map. The presenter
 * keeps no state between calls other than the view and the two request objects.
 */
package com.talvitix.macaufood.logic.viewlayer.home.presenter;

import android.text.TextUtils;

import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.RemoteRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetAdRequest;
import com.talvitix.macaufood.logic.datalayer.response.ad.GetADResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeMenuResponses;
import com.talvitix.macaufood.logic.datalayer.response.home.HomeTabsResponses;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomePresenter implements HomeContact.Presenter {

    private static final String TAG = HomePresenter.class.getName();

    /**
     * Receives every success and failure callback from this class; it is set once in the
     * constructor and never replaced.
     */
    private HomeContact.View view;
    /**
     * Base for the tab, load-more and menu endpoints; every path sent through it is relative, such
     * as home/get-you-like.
     */
    private RemoteRequest request;
    /**
     * Second base, used only by getADList, whose endpoint takes the single json form field built
     * by getADparam.
     */
    private RemoteRequest oldRequest;

    public HomePresenter(HomeContact.View view) {
        this.view = view;
        // Both request objects are created here, so calls can be made right after construction;
        // because the base paths differ, an endpoint must go through the matching object.
        request = new RemoteRequest("http://203.0.113.10/api_server/web/index.php/ifood/");
        oldRequest= new RemoteRequest("http://203.0.113.10/ifoodmacau/index.php/api/");
    }

    @Override
    public void start() {

    }

    /**
     * 加载更多“你喜欢的”
     */
    private void loadMoreYouLick(int currentPage, String district_id, String business) {
        // Unlike getYouLike, this sets currentPage so a specific page is requested; the page size
        // stays at the same 50 as the first load so page boundaries stay consistent with what is
        // already shown.
        BaseInfoRequest params = new BaseInfoRequest();
        params.setCurrentPage(String.valueOf(currentPage));
        params.setPageSize(String.valueOf(50));
        // TextUtils.isEmpty is true for both null and "", so in either case no district_id key is
        // added, while business below is added without any check.
        if (!TextUtils.isEmpty(district_id)) {
            params.addMap("district_id", district_id);
        }
        params.addMap("business", business);
        // Results go to the tab-specific load-more callbacks, not to the indexed
        // onStoreCallBackResponse methods used by the refresh path.
        request.httpPostRequest("home/get-you-like", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeTabsResponses>() {
            @Override
            public void onSuccess(HomeTabsResponses model) {
                view.onLoadMoreYouLickCallBackSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onLoadMoreYouLickCallBackFailure(errorMessage);
            }
        }, HomeTabsResponses.class));
    }

    /**
     * 加载更多“美食推荐”
     */
    private void loadMoreFoodRecommend(int currentPage, String district_id, String business) {
        // Same request shape as loadMoreYouLick, sent to the food recommend endpoint; loadMore
        // reaches it for position 2.
        BaseInfoRequest params = new BaseInfoRequest();
        params.setCurrentPage(String.valueOf(currentPage));
        params.setPageSize(String.valueOf(50));
        if (!TextUtils.isEmpty(district_id)) {
            params.addMap("district_id", district_id);
        }
        params.addMap("business", business);
        request.httpPostRequest("home/get-food-recommend", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeTabsResponses>() {
            @Override
            public void onSuccess(HomeTabsResponses model) {
                view.onLoadMoreFoodRecommendCallBackSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onLoadMoreFoodRecommendCallBackFailure(errorMessage);
            }
        }, HomeTabsResponses.class));
    }

    /**
     * 加载更多“酒店茶餐厅”
     */
    private void loadMoreHotelCafe(int currentPage, String district_id, String business) {
        // Same request shape as the other load-more methods; loadMore reaches it for position 1.
        BaseInfoRequest params = new BaseInfoRequest();
        params.setCurrentPage(String.valueOf(currentPage));
        params.setPageSize(String.valueOf(50));
        if (!TextUtils.isEmpty(district_id)) {
            params.addMap("district_id", district_id);
        }
        params.addMap("business", business);
        request.httpPostRequest("home/get-hotel-cafe", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeTabsResponses>() {
            @Override
            public void onSuccess(HomeTabsResponses model) {
                view.onLoadMoreHotelCafeCallBackSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onLoadMoreHotelCafeCallBackFailure(errorMessage);
            }
        }, HomeTabsResponses.class));
    }

    /**
     * 获取“你喜欢的”
     */
    @Override
    public void getYouLike(String district_id, String business) {
        // No currentPage is set here, unlike the load-more variant, so the request carries only
        // the page size and the filters.
        BaseInfoRequest params = new BaseInfoRequest();
        params.setPageSize(String.valueOf(50));
        if (!TextUtils.isEmpty(district_id)) {
            params.addMap("district_id", district_id);
        }
        params.addMap("business", business);
        request.httpPostRequest("home/get-you-like", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeTabsResponses>() {
            @Override
            public void onSuccess(HomeTabsResponses model) {
                // The index passed back is the tab position also used by sendRefresh and loadMore,
                // 0 for this tab, so the view can tell which tab the result belongs to.
                view.onStoreCallBackResponseSuccess(model,0);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onStoreCallBackResponseFailure(errorMessage,0);

            }
        }, HomeTabsResponses.class));
    }

    /**
     * 获取“美食推荐”
     */
    @Override
    public void getFoodRecommend(String district_id, String business) {
        BaseInfoRequest params = new BaseInfoRequest();
        params.setPageSize(String.valueOf(50));
        if (!TextUtils.isEmpty(district_id)) {
            params.addMap("district_id", district_id);
        }
        params.addMap("business", business);
        request.httpPostRequest("home/get-food-recommend", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeTabsResponses>() {
            @Override
            public void onSuccess(HomeTabsResponses model) {
                // Reports index 2, matching case 2 in both switch statements, even though it is
                // declared before getHotelCafe, which uses 1.
                view.onStoreCallBackResponseSuccess(model,2);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onStoreCallBackResponseFailure(errorMessage,2);
            }
        }, HomeTabsResponses.class));
    }

    /**
     * 获取“酒店茶餐厅”
     */
    @Override
    public void getHotelCafe(String district_id, String business) {
        BaseInfoRequest params = new BaseInfoRequest();
        params.setPageSize(String.valueOf(50));
        if (!TextUtils.isEmpty(district_id)) {
            params.addMap("district_id", district_id);
        }
        params.addMap("business", business);
        request.httpPostRequest("home/get-hotel-cafe", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeTabsResponses>() {
            @Override
            public void onSuccess(HomeTabsResponses model) {
                // Index 1 is the hotel cafe position in both sendRefresh and loadMore.
                view.onStoreCallBackResponseSuccess(model,1);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onStoreCallBackResponseFailure(errorMessage,1);

            }
        }, HomeTabsResponses.class));
    }


    @Override
    public void getMenuItem() {
        BaseInfoRequest params = new BaseInfoRequest();
        // Page size 100 instead of 50, with no page number or filters, so the menu is requested in
        // a single call.
        params.setPageSize("100");
        request.httpPostRequest("home/get-menu", params.getMap(), new APIConvector<>(new APIConvector.CallBack<HomeMenuResponses>() {
            @Override
            public void onSuccess(HomeMenuResponses model) {
                // Only the item list is passed to the view; the rest of the HomeMenuResponses
                // object is not used.
                List<HomeMenuResponses.HomeMenuResponse> responses = model.getList();
                view.onMenuItemCallBackSuccess(responses);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onMenuItemCallBackFailure(errorMessage);
            }
        }, HomeMenuResponses.class));
    }


    /**
     * 下拉刷新数据
     * @param mPosition tab位置
     * @param mDistrictId 城市id 筛选
     * @param mBusiness 哪个区域筛选
     */
    @Override
    public void sendRefresh(int mPosition, String mDistrictId, String mBusiness) {
        // Example: a refresh on position 1 calls getHotelCafe, and its result arrives as
        // onStoreCallBackResponseSuccess(model, 1). A position outside 0 to 2 sends nothing, and
        // the view gets no callback.
        switch (mPosition) {
            case 0:
                getYouLike(mDistrictId, mBusiness);
                break;
            case 1:
                getHotelCafe(mDistrictId, mBusiness);
                break;
            case 2:
                getFoodRecommend(mDistrictId, mBusiness);
                break;
            default:
                break;
        }
    }

    /**
     * 上拉加载更多
     * @param mPosition tab位置
     * @param mGetMoreCurrentPage 当前加载的第几页
     * @param mDistrictId 城市id 筛选
     * @param mBusiness 哪个区域筛选
     */
    @Override
    public void loadMore(int mPosition, int mGetMoreCurrentPage, String mDistrictId, String mBusiness) {
        // The position numbering must match sendRefresh. mGetMoreCurrentPage is forwarded
        // unchanged, so the caller is responsible for advancing it between calls.
        switch (mPosition){
            case 0://你喜欢的
                loadMoreYouLick(mGetMoreCurrentPage,mDistrictId,mBusiness);
                break;
            case 1://酒店茶餐厅
                loadMoreHotelCafe(mGetMoreCurrentPage,mDistrictId,mBusiness);
                break;
            case 2://美食推荐
                loadMoreFoodRecommend(mGetMoreCurrentPage, mDistrictId ,mBusiness);
                break;
            default:
                break;
        }
    }

    /**
     * 获取广告
     */
    @Override
    public void getADList() {
        // Sent through oldRequest with the map from getADparam, not with a BaseInfoRequest.
        oldRequest.httpPostRequest("other/getadlist", getADparam(), new APIConvector<>(new APIConvector.CallBack<GetADResponse>() {
            @Override
            public void onSuccess(GetADResponse model) {
                view.onADListResponseSuccess(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                view.onADListResponseFailure(errorMessage);
            }
        }, GetADResponse.class));
    }

    /**
     * Serialises a GetAdRequest to JSON and puts it under the single key json. Every call asks for
     * page 1 with page size 20 and tid 2, so only the first 20 entries can be returned.
     */
    private Map<String, String> getADparam() {
        GetAdRequest getAdRequest = new GetAdRequest();
        getAdRequest.setCurrentpage(1);
        getAdRequest.setTid(2);
        getAdRequest.setPagesize(20);
        String param = JsonUtil.toJson(getAdRequest);
        Map<String, String> map = new HashMap<>();
        map.put("json", param);
        return map;
    }

}
