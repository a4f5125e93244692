/*
 * Loads points coupons for the gourmet coupon screen through a StoreRepository. requestCoupons
 * builds a paged parameter map and routes the reply to showCoupons or showError via
 * GourmetCouponsCallback. requestCouponsByFilter passes the caller's map unchanged and routes the
 * reply to appendCoupons or showEmpty via CustFoodCouponCallback.
 */
package com.talvitix.macaufood.coupon.presenter;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.BaseInfoRequest;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

import java.util.HashMap;
import java.util.Map;

/**
 * Gourmet (points) coupons: the list by page, and the exchange of one coupon, whose reply goes to
 * appendCoupons.
 */
public class GourmetCouponPresenter implements GourmetCouponsContract.GourmetCouponsPresenter {

    /**
     * Package-visible so both callback classes can reach the view.
     */
    GourmetCouponsContract.GourmetCouponsView view;
    private StoreRepository repository;

    public GourmetCouponPresenter(@NonNull GourmetCouponsContract.GourmetCouponsView view,
                                  @NonNull StoreRepository repository) {
        this.view = view;
        this.repository = repository;
    }

    @Override
    public void requestCoupons(int page) {
        BaseInfoRequest baseInfoRequest = new BaseInfoRequest();
        // The page goes in as its decimal string, so page 2 becomes "2". pay_method is then added
        // to the map that BaseInfoRequest returns.
        baseInfoRequest.setCurrentPage(String.valueOf(page));
        Map<String, String> params = baseInfoRequest.getMap();
        // pay_method "1": coupons paid with points.
        params.put("pay_method", "1");
        repository.getGourmetCoupons(
                new APIConvector<>(new GourmetCouponsCallback(this), GourmetCouponsResponses.class), params);
    }

    @Override
    public void requestCouponsByFilter(HashMap<String, String> filters) {
        repository.custFoodCoupon(filters,
                new APIConvector<>(new CustFoodCouponCallback(this), GourmetCouponsResponses.class));
    }
}
