/*
 * Starts the coupon list request through StoreRepository with the context it was given. The reply
 * reaches the view through a CouponListCallback that reads this presenter's view field.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.content.Context;

import com.talvitix.macaufood.logic.bizlayer.http.remote.StoreRepository;

public class CouponListPresenter{
    private static final String TAG = "com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon.f";

    private Context context;
    CouponListView view;

    public CouponListPresenter(Context context, CouponListView view) {
        this.context = context;
        this.view = view;
    }

    public void loadCoupons() {
        StoreRepository.getOtherCouponList(context, new CouponListCallback(this));
    }
}
