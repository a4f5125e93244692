package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

import java.util.List;

/**
 * The "more coupons" row: slides in the list of all the store's coupons on the store page.
 */
class CouponMoreClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    final List<CouponListResponse.Coupon> coupons;

    CouponMoreClickListener(StoreSubScrollViewFragment fragment, List<CouponListResponse.Coupon> coupons) {
        this.fragment = fragment;
        this.coupons = coupons;
    }

    @Override
    public void onClick(View v) {
        ((StoreViewPagerTabActivity) fragment.getActivity()).showCoupons(coupons);
    }
}
