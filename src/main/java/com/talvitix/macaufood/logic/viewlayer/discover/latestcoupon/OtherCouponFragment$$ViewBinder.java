/*
 * Binds the coupon fragment's list, refresh layout and empty-state text to its root view. It also
 * makes the back view's click call isIVBackClick through BackClickListener. unbind nulls the three
 * fields but leaves the click listener on the back view.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OtherCouponFragment$$ViewBinder<T extends OtherCouponFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_list, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_list, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'mNoData'");
    target.mNoData = finder.castView(view, R.id.tv_no_data, "field 'mNoData'");
    // The back view is looked up only to attach its listener and is not stored in a field.
    view = finder.findRequiredView(source, R.id.iv_back, "method 'isIVBackClick'");
    view.setOnClickListener(
      new BackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.mNoData = null;
  }
}
