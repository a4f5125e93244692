/*
 * Reloads the coupons on pull-to-refresh through the fragment's presenter; showCoupons or
 * showError then stops the spinner.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.support.v4.widget.SwipeRefreshLayout;

class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    final OtherCouponFragment fragment;

    RefreshListener(OtherCouponFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.presenter.loadCoupons();
    }
}
