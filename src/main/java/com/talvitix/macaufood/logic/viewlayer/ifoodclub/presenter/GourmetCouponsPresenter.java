/*
 * Loads a page of coupons and submits coupon-adding requests through the injected StoreRepository.
 * Each call wraps a callback pair in an APIConvector typed to GourmetCouponsResponses, and that
 * callback pair passes the parsed response or an error string back to the view. The view and
 * repository are set once in the constructor, and both request methods share them.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.presenter;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

import java.util.HashMap;
import java.util.Map;

/**
 * Description : 好吃券
 */
public class GourmetCouponsPresenter implements GourmetCouponsContact.Presenter {

    private GourmetCouponsContact.View view;
    private StoreRepository repository;

    public GourmetCouponsPresenter(@NonNull GourmetCouponsContact.View view,
                                   @NonNull StoreRepository storeRepository) {
        this.view = view;
        this.repository = storeRepository;
    }

    /**
     * 获取好吃券
     */
    @Override
    public void loadGourmetCoupons(int currentPage) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // The page is sent as its decimal string, so currentPage 3 becomes "3", because the
        // request map holds only strings.
        baseInfoRequest.setCurrentPage(String.valueOf(currentPage));
        Map<String, String> params = baseInfoRequest.getMap();
        // The fixed "pay_method" value of "1" goes into the same map object that is passed to the
        // repository below, on top of what BaseInfoRequest supplies.
        params.put("pay_method", "1");
        repository.getGourmetCoupons(
                new APIConvector<GourmetCouponsResponses>(
                        new APIConvector.CallBack<GourmetCouponsResponses>() {
                            @Override
                            public void onSuccess(GourmetCouponsResponses model) {
                                view.onCallBackSuccess(model);
                            }

                            @Override
                            public void onFailure(String errorMessage) {
                                view.onCallBackFailure(errorMessage);
                            }
                        }, GourmetCouponsResponses.class), params);
    }

    /**
     * 添加好吃券
     */
    @Override
    public void custFoodCoupon(HashMap<String, String> params) {
        // The caller's map is passed through unchanged, unlike loadGourmetCoupons, which builds
        // its own. Results go to the separate onCustFoodCoupon view callbacks, so the view can
        // tell this request's outcome apart from the coupon list load.
        repository.custFoodCoupon(params, new APIConvector<GourmetCouponsResponses>(
                new APIConvector.CallBack<GourmetCouponsResponses>() {
                    @Override
                    public void onSuccess(GourmetCouponsResponses model) {
                        view.onCustFoodCouponCallBackSuccess(model);
                    }

                    @Override
                    public void onFailure(String errorMessage) {
                        view.onCustFoodCouponCallBackFailed(errorMessage);
                    }
                }, GourmetCouponsResponses.class));

    }
}
