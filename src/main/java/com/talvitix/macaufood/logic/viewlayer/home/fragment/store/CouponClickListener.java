package com.talvitix.macaufood.logic.viewlayer.home.fragment.store;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.CouponListResponse;
import com.talvitix.macaufood.logic.viewlayer.discover.coupon.CouponDetailActivity;

import java.util.List;

/**
 * The store's coupon row: opens the coupon it shows, the first of the store's coupons.
 */
class CouponClickListener implements View.OnClickListener {
    final StoreSubScrollViewFragment fragment;
    /**
     * How many coupons the store has besides the one shown.
     */
    final int moreCount;
    final List<CouponListResponse.Coupon> coupons;

    CouponClickListener(StoreSubScrollViewFragment fragment, int moreCount, List<CouponListResponse.Coupon> coupons) {
        this.fragment = fragment;
        this.moreCount = moreCount;
        this.coupons = coupons;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(fragment.getActivity(), CouponDetailActivity.class);
        intent.putExtra("coupon", coupons.get(0));
        fragment.startActivity(intent);
    }
}
