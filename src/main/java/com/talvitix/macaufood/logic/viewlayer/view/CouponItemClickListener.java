/*
 * Passes taps on coupon list items to the fragment's onItemClick. Only the position is forwarded;
 * the clicked view and the row id are not passed on.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AdapterView;

class CouponItemClickListener implements AdapterView.OnItemClickListener {
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon$$ViewBinder binder;
    final PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    CouponItemClickListener(PullToRefreshAndLoadAtBottomListFragmentforCoupon$$ViewBinder binder, PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.binder = binder;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.onItemClick(position);
    }
}
