/*
 * Turns the view's two coupon requests into StoreRepository calls. Each call wraps a fresh
 * APIConvector that targets CouponData, plus a callback that reports back to the view.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

import java.util.HashMap;

public class CouponPresenterImpl implements CouponContract.CouponPresenter {

    /**
     * This is package-private so that LoadCouponsCallback and UseCouponCallback can reach the
     * view. Nothing here ever clears it.
     */
    CouponContract.CouponView view;
    private StoreRepository repository;

    public CouponPresenterImpl(CouponContract.CouponView couponView) {
        view = couponView;
        repository = StoreRepository.getInstance();
    }

    @Override
    public void loadCoupons(HashMap<String, String> param) {
        repository.getFoodCoupon(param, new APIConvector<>(new LoadCouponsCallback(this), CouponData.class));
    }

    @Override
    public void useCoupon(HashMap<String, String> param) {
        repository.useFoodCoupon(param, new APIConvector<>(new UseCouponCallback(this), CouponData.class));
    }
}
