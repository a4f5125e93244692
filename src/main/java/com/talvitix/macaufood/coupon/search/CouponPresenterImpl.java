/*
 * Requests gourmet coupons through an injected repository and routes the result to a view via a
 * CouponsCallback, which reads this presenter's view field when the reply arrives.
 */
package com.talvitix.macaufood.coupon.search;

import android.support.annotation.NonNull;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;
import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

import java.util.Map;

public class CouponPresenterImpl implements GourmetCouponContract.CouponPresenter {
    private StoreRepository repository;
    /**
     * Package-private so CouponsCallback, in the same package, can reach the view when a response
     * comes back.
     */
    GourmetCouponContract.CouponView view;
    public CouponPresenterImpl(@NonNull GourmetCouponContract.CouponView view, @NonNull StoreRepository repository){
        this.view = view;
        this.repository = repository;
    }
    @Override
    public void loadCoupons(Map<String, String> params) {
        repository.getGourmetCoupons(
                new APIConvector<>(new CouponsCallback(this),GourmetCouponsResponses.class),
                params
        );
    }
}
