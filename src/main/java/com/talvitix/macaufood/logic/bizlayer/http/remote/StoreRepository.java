/*
 * Sends the app's requests to the home, search, coupon, address, comment and merchant endpoints.
 * Most methods build a string-keyed parameter map, either by hand, from a BaseInfoRequest, or by
 * serializing a request object through ActivityUtils.RequestUtil. They pass that map and an
 * endpoint path to an HTTP client, along with an APIConvector that wraps the caller's callback and
 * the response class to parse into. Static methods send through CommonRequestClient as POST;
 * instance methods, reached through getInstance, use one of two RemoteRequest clients. Every
 * method returns void, so results reach callers only through the callbacks.
 */
package com.talvitix.macaufood.logic.bizlayer.http.remote;

import android.content.Context;
import android.text.TextUtils;

import com.talvitix.macaufood.application.core.MainApp;
import com.talvitix.macaufood.application.core.constant.InternetConstant;
import com.talvitix.macaufood.application.utils.ActivityUtils;
import com.talvitix.macaufood.application.utils.DeviceInfoUtil;
import com.talvitix.macaufood.application.utils.JsonUtil;
import com.talvitix.macaufood.logic.bizlayer.http.CommonRequestClient;
import com.talvitix.macaufood.logic.datalayer.em.CouponType;
import com.talvitix.macaufood.logic.datalayer.request.CouponListRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetAdRequest;
import com.talvitix.macaufood.logic.datalayer.request.GetRecommendStoreRequest;
import com.talvitix.macaufood.logic.datalayer.request.MerchantInfoRequest;
import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.datalayer.response.MerchantInfoResponse;
import com.talvitix.macaufood.logic.datalayer.response.RecommendStoreResponse;
import com.talvitix.macaufood.logic.datalayer.response.StoreListResponse;
import com.talvitix.macaufood.logic.datalayer.response.home.TagsResponses;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GameResponseArray;
import com.talvitix.macaufood.logic.viewlayer.discover.FeaturedResponse;
import com.talvitix.macaufood.logic.viewlayer.me.usercenter.address.AddressListResponse;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * describe:  首页模块接口
 */
public class StoreRepository {
    private static final String TAG = StoreRepository.class.getName();
    /**
     * Client built on the main base URL; every instance method except the three food-coupon-search
     * calls sends through it.
     */
    private RemoteRequest request;
    /**
     * Client built on the coupon base URL, used only by the food-coupon-search hotspot and record
     * calls.
     */
    private RemoteRequest couponRequest;

    /**
     * Set by getInstance on first use; the constructor is private, so getInstance is the only way
     * to obtain an instance.
     */
    private static StoreRepository INSTANCE;

    //自定义param
    private Map<String, String> getADparam() {
        // Asks for page 1 with 10 items and tid 2, serializes the request to JSON itself, and puts
        // it under the single key "json", where the other builders leave serialization to
        // ActivityUtils.RequestUtil.
        GetAdRequest request = new GetAdRequest();
        request.setCurrentpage(1);
        request.setTid(2);
        request.setPagesize(10);
        String json = JsonUtil.toJson(request);
        Map<String, String> temps = new HashMap<>();
        temps.put("json", json);
        return temps;
    }

    /**
     * @return 单例对象
     */
    public static StoreRepository getInstance() {
        // The first call builds both clients from InternetConstant's base URLs; later calls return
        // that same object.
        if (INSTANCE == null) {
            INSTANCE = new StoreRepository(new RemoteRequest(InternetConstant.BASE_URL),
                    new RemoteRequest(InternetConstant.COUPON_BASE_URL));
        }
        return INSTANCE;
    }

    /**
     * 获取Merchan Info
     *
     * @param context
     * @param callBack
     */
    public static void getMerchantInfo(Context context, String cafeId, APIConvector.CallBack callBack) {
        // Posts through CommonRequestClient, so no instance is needed; cafeId must parse as an int
        // in setMerchantParams or nothing is sent.
        CommonRequestClient.httpRequest("cafe/get_cafe", setMerchantParams(context, cafeId), new APIConvector<MerchantInfoResponse>(callBack, MerchantInfoResponse.class), CommonRequestClient.EHttpMethod.POST);
    }


    public static void getOtherCouponList(Context context, APIConvector.CallBack callBack) {
        // The parameters come entirely from getOtherCouponParam, so each call asks for the same
        // page of coupons of the Others type.
        CommonRequestClient.httpRequest("cafe/getcoupon", getOtherCouponParam(), new APIConvector<CouponListResponse>(callBack, CouponListResponse.class), CommonRequestClient.EHttpMethod.POST);

    }

    private static Map<String, String> getOtherCouponParam() {

        // The Others coupon category is sent as its index value, not its name.
        int type = CouponType.CouponType_Others.getIndex();

        CouponListRequest request = new CouponListRequest();
        request.setPagesize(10);
        // Page 0 with 10 items; the -1 values and the empty id string below are sent exactly as
        // given.
        request.setCurrentpage(0);
        request.setIdstr("");
        request.setType(type);
        request.setLang_id(MainApp.language);
        request.setCtype("-1");
        request.setDistrict_id(-1);
        request.setLandmark_id("-1");

        return ActivityUtils.RequestUtil(request);
    }

    /**
     * 获取推荐商家列表
     *
     * @param context
     * @param callBack
     */
    public static void getRecommendStoreList(Context context, APIConvector.CallBack callBack) {
        // Posts a fixed page-1, 50-item query and parses the reply into RecommendStoreResponse.
        CommonRequestClient.httpRequest("cafe/get_cafe_recommend", setRecommendParams(context), new APIConvector<RecommendStoreResponse>(callBack, RecommendStoreResponse.class), CommonRequestClient.EHttpMethod.POST);
    }

    private static Map<String, String> setMerchantParams(Context context, String cafeId) {
        int lang = MainApp.language;
        MerchantInfoRequest request = new MerchantInfoRequest();
        // Integer.parseInt throws NumberFormatException when cafeId is null, empty or not a
        // decimal integer, such as "12a", so the request is never made.
        request.setCafe_id(Integer.parseInt(cafeId));
        request.setLang_id(lang);
        // The device id is sent as appid, which is why these builders need a Context.
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        return ActivityUtils.RequestUtil(request);
    }

    private static Map<String, String> setRecommendParams(Context context) {
        GetRecommendStoreRequest request = new GetRecommendStoreRequest();
        // Page 1 with 50 items and hid 0, in the current app language.
        request.setCurrentpage(1);
        request.setLang_id(MainApp.language);
        request.setPagesize(50);
        request.setAppid(DeviceInfoUtil.getDeviceId(context));
        request.setHid(0);
        return ActivityUtils.RequestUtil(request);
    }

    private StoreRepository(RemoteRequest request, RemoteRequest couponRequest) {
        this.request = request;
        this.couponRequest = couponRequest;
    }

    /**
     * The page number is sent as a string, so page 2 goes out as currentPage "2" in the
     * BaseInfoRequest map.
     */
    public void getFeatured(int page, APIConvector.CallBack<FeaturedResponse> callBack) {
        BaseInfoRequest request = new BaseInfoRequest();
        request.setCurrentPage(String.valueOf(page));
        Map<String, String> map = request.getMap();
        // this. is required here because the local variable named request shadows the field.
        this.request.httpPostRequest("home/get-featured", map, new APIConvector<FeaturedResponse>(callBack, FeaturedResponse.class));
    }

    public void getHotTags(APIConvector.CallBack<TagsResponses> callBack) {
        // GET with no parameters; getPopularLabel hits the same path but leaves the response type
        // to the caller.
        request.httpGetRequest("search/get-popular-search", new APIConvector<TagsResponses>(callBack, TagsResponses.class));
    }

    public void getHistoryTags(APIConvector.CallBack<TagsResponses> callBack, String appId) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        baseInfoRequest.addMap("appid", appId);
        // Built on a BaseInfoRequest map plus appid, whereas getHistoryLabel posts a map holding
        // only appid.
        request.httpPostRequest("search/get-label-history", baseInfoRequest.getMap(), new APIConvector<TagsResponses>(callBack, TagsResponses.class));
    }

    public void getPopularItem(APIConvector.CallBack<StoreListResponse> callBack, String popular_search_id) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        baseInfoRequest.addMap("popular_search_id", popular_search_id);
        // Shares the label-search endpoint with getRecommendItem; only the parameter key,
        // popular_search_id versus recommend_search_id, tells them apart.
        request.httpPostRequest("search/get-label-search", baseInfoRequest.getMap(), new APIConvector<StoreListResponse>(callBack, StoreListResponse.class));
    }

    public void getRecommendTags(APIConvector.CallBack<TagsResponses> callBack) {
        request.httpGetRequest("search/get-recommend-search", new APIConvector<TagsResponses>(callBack, TagsResponses.class));
    }

    public void getRecommendItem(APIConvector.CallBack callBack, String recommend_search_id) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        baseInfoRequest.addMap("recommend_search_id", recommend_search_id);
        request.httpPostRequest("search/get-label-search", baseInfoRequest.getMap(), new APIConvector<StoreListResponse>(callBack, StoreListResponse.class));
    }

    public void getGame(APIConvector.CallBack callBack) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // Posts the map of a fresh BaseInfoRequest with nothing added.
        request.httpPostRequest("home/get-game", baseInfoRequest.getMap(), new APIConvector<GameResponseArray>(callBack, GameResponseArray.class));

    }

    public void getFoodCoupon(HashMap<String, String> params, APIConvector callBack) {
        // The caller builds the map and the APIConvector, so the caller also picks the response
        // type; the same holds for the pass-through methods below.
        request.httpPostRequest("personal/get-food-coupon", params, callBack);
    }

    public void useFoodCoupon(HashMap<String, String> params, APIConvector callBack) {
        request.httpPostRequest("personal/use-food-coupon", params, callBack);
    }

    public void custFoodCoupon(HashMap<String, String> params, APIConvector callBack) {
        request.httpPostRequest("home/cust-food-coupon", params, callBack);
    }

    public void getRecommendLabel(APIConvector callBack) {
        // Same path as getRecommendTags, but with a caller-supplied converter instead of a fixed
        // TagsResponses one.
        request.httpGetRequest("search/get-recommend-search", callBack);
    }

    public void getPopularLabel(APIConvector callBack) {
        request.httpGetRequest("search/get-popular-search", callBack);
    }

    /**
     * Same endpoint as getPopularItem and getRecommendItem, with the caller supplying the search
     * id key in params.
     */
    public void getLabelSearch(HashMap<String, String> params, APIConvector callBack) {
        request.httpPostRequest("search/get-label-search", params, callBack);
    }

    public void getHistoryLabel(String appid, APIConvector callBack) {
        HashMap<String, String> params = new HashMap<>();
        params.put("appid", appid);
        request.httpPostRequest("search/get-label-history", params, callBack);
    }

    /**
     * Only cust_id is sent.
     */
    public void getAddressList(String custId, APIConvector callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cust_id", custId);
        request.httpPostRequest("personal/cust-address", params, callBack);
    }

    public void addressDelete(String addressId, APIConvector callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("address_id", addressId);
        request.httpPostRequest("personal/cust-address-del", params, callBack);
    }


    public void addressForm(String custId, AddressListResponse.AddressItem addressItem, APIConvector callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cust_id", custId);
        // TextUtils.isEmpty is true for null as well as "", so address_id is sent only when the
        // item already has a non-empty id.
        if (!TextUtils.isEmpty(addressItem.getId())) {
            params.put("address_id", addressItem.getId());
        }
        params.put("contact", addressItem.getName());
        params.put("tel", addressItem.getCity());
        params.put("area_id", addressItem.getProvince());
        params.put("note", addressItem.getPhone());
        params.put("building", addressItem.getDetailAddress());
        params.put("floors", addressItem.getZipCode());
        request.httpPostRequest("personal/cust-address-form", params, callBack);
    }

    public void getCustData(String custId, APIConvector callBack) {
        Map<String, String> params = new HashMap<>();
        params.put("cust_id", custId);
        request.httpPostRequest("personal/get-cust-data", params, callBack);
    }

    public void deleteHistory(HashMap<String, String> params, APIConvector callBack) {
        request.httpPostRequest("search/del-label-history", params, callBack);
    }

    public void getCommonRequest(APIConvector callBack, String url) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // A null url makes this switch throw NullPointerException. For the three home feeds,
        // district_id "12" is added; for any other url, the map of a fresh BaseInfoRequest is
        // posted unchanged.
        switch (url) {
            case "home/get-you-like":
            case "home/get-hotel-cafe":
            case "home/get-food-recommend":
                baseInfoRequest.addMap("district_id", "12");
                break;
            default:
                baseInfoRequest = new BaseInfoRequest();
                break;

        }
        request.httpPostRequest(url, baseInfoRequest.getMap(), callBack);
    }

    public void loadMoreRequest(APIConvector callBack, String url, String currentPage) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // Set before the switch, so every url, not only the three feeds, carries the requested
        // page.
        baseInfoRequest.setCurrentPage(currentPage);
        switch (url) {
            case "home/get-you-like":
            case "home/get-hotel-cafe":
            case "home/get-food-recommend":
                // These are the same three feeds as in getCommonRequest; like every feed they keep
                // the current page set above, and they also get district_id "12".
                baseInfoRequest.addMap("district_id", "12");
                break;
            default:
                break;
        }
        request.httpPostRequest(url, baseInfoRequest.getMap(), callBack);
    }

    public void getGourmetCoupons(APIConvector callBack, Map<String, String> params) {
        // The full parameter map is written to the log at error level before each post.
        Logger.e("params:" + params);
        request.httpPostRequest("home/get-food-coupon", params, callBack);
    }

    public void getFoodCouponHotHistory(APIConvector callBack) {
        // Uses the coupon client, and its httpGetRequestData method rather than httpGetRequest.
        couponRequest.httpGetRequestData("food-coupon-search/hotspots", callBack);
    }

    public void getFoodCouponHistory(HashMap<String, String> params, APIConvector callBack) {
        // The records path serves two calls, GET here to read search history and POST in
        // deleteFoodCouponHistory to delete it.
        couponRequest.httpGetRequestData("food-coupon-search/records", params, callBack);
    }

    public void deleteFoodCouponHistory(HashMap<String, String> params, APIConvector callBack) {
        // Deletion is a POST on the same records path that getFoodCouponHistory reads with GET.
        couponRequest.httpPostRequest("food-coupon-search/records", params, callBack);
    }

    public void imageUpload(RequestParams params, APIConvector callBack) {
        // The path comes from InternetConstant.IMAGE_UPLOAD, and RequestParams goes to
        // httpPostFileRequest instead of being turned into a string map.
        request.httpPostFileRequest(InternetConstant.IMAGE_UPLOAD, params, callBack);
    }

    public void addComment(RequestParams params, APIConvector callBack) {
        // The comment form is posted as RequestParams through httpPostParamsRequest, not as a string
        // map.
        request.httpPostParamsRequest("comment/add-comment", params, callBack);
    }

    public void getStarLabel(APIConvector callBack) {
        // GET with no parameters.
        request.httpGetRequest("comment/get-star-label", callBack);
    }

    public void getCommentDetails(String appId, String cafeId, int currentpage, int pagesize, String comment_label_id, APIConvector callBack) {
        Map<String, String> params = new HashMap<>();
        // Paging ints are turned into strings, so currentpage 1 and pagesize 10 go out as "1" and
        // "10"; appId is sent under the key cust_id, and the language comes from MainApp.language.
        params.put("currentpage", String.valueOf(currentpage));
        params.put("pagesize", String.valueOf(pagesize));
        params.put("cafe_id", cafeId);
        params.put("cust_id", appId);
        params.put("comment_label_id", comment_label_id);
        params.put("lang_id", String.valueOf(MainApp.language));
        request.httpPostRequest("comment/comment-details", params, callBack);
    }

    public void getMyComment(HashMap<String, String> params, APIConvector callBack) {
        // Caller-built params are posted unchanged; commentLike below works the same way.
        request.httpPostRequest("comment/my-comment", params, callBack);
    }

    public void commentLike(HashMap<String, String> params, APIConvector callBack) {
        request.httpPostRequest("comment/comment-like", params, callBack);
    }
}
