/*
 * A presenter for the coupon package screen that forwards coupon requests to the shared
 * StoreRepository. Each method passes the caller's parameter map to the repository, along with an
 * APIConvector built from an anonymous callback and the CouponResponse class token. Successes and
 * failures are routed to the view callbacks for that request type, so fetch results and use
 * results never share a callback.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import com.talvitix.macaufood.logic.bizlayer.http.remote.APIConvector;
import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

import java.util.HashMap;

public class MyCouponPresenter implements MyCouponContact.Presenter {
    private MyCouponContact.View mView;
    private StoreRepository mRequest;
    public MyCouponPresenter(MyCouponContact.View view) {
        this.mView = view;
        mRequest = StoreRepository.getInstance();
    }
    @Override
    public void getCoupon(HashMap<String, String> map) {
        // The map is handed over as-is, so the caller is responsible for filling in whatever keys
        // the coupon query needs.
        mRequest.getFoodCoupon(map, new APIConvector<CouponResponse>(new APIConvector.CallBack<CouponResponse>() {
            @Override
            public void onSuccess(CouponResponse model) {
                mView.onGetCouponSuccessCallBack(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onGetCouponFailedCallBack(errorMessage);
            }
        }, CouponResponse.class));
    }

    @Override
    public void useFoodCoupon(HashMap<String, String> map) {
        // Same pattern as getCoupon, but the result goes to the use-coupon callbacks, so the view
        // can tell a redemption result from a list refresh.
        mRequest.useFoodCoupon(map, new APIConvector<CouponResponse>(new APIConvector.CallBack<CouponResponse>() {
            @Override
            public void onSuccess(CouponResponse model) {
                mView.onUseFoodCouponSuccessCallBack(model);
            }

            @Override
            public void onFailure(String errorMessage) {
                mView.onUseFoodCouponFailedCallBack(errorMessage);
            }
        }, CouponResponse.class));
    }
}
