/*
 * Binds MyCouponPackageActivity's empty-state text, coupon list and refresh layout to their fields
 * and attaches a click listener to the back icon; unbind clears the three fields. Each lookup
 * fails with its description if the id is missing.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCouponPackageActivity$$ViewBinder<T extends MyCouponPackageActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
        target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
        view = finder.findRequiredView(source, R.id.recycler_view_my_coupon_package, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view_my_coupon_package, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.refresh_my_coupon, "field 'mRefreshLayout'");
        target.mRefreshLayout = finder.castView(view, R.id.refresh_my_coupon, "field 'mRefreshLayout'");
        // The back icon gets only a listener, built with this binder and the target, and no field,
        // so unbind leaves it untouched.
        view = finder.findRequiredView(source, R.id.iv_back, "method 'onBackClick'");
        view.setOnClickListener(new PackageBackClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mNoData = null;
        target.mRecyclerView = null;
        target.mRefreshLayout = null;
    }
}
