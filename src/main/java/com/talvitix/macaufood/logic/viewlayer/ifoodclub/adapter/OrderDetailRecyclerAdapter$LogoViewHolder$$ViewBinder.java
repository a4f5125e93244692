/*
 * Binds the logo row's image view and five text views into a LogoViewHolder. bind looks up each id
 * inside the row's view and casts the result to the type of the field it is stored in. unbind
 * nulls all six fields, which matches the set that bind filled.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderDetailRecyclerAdapter$LogoViewHolder$$ViewBinder<T extends OrderDetailRecyclerAdapter.LogoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in field order, and the first id missing from the layout ends binding with an
    // error that names that field.
    view = finder.findRequiredView(source, R.id.iv_order_detail_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_order_detail_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_title, "field 'tvCouponTitle'");
    target.tvCouponTitle = finder.castView(view, R.id.tv_order_detail_coupon_title, "field 'tvCouponTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_num, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tv_order_detail_coupon_num, "field 'tvCouponNum'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_cost, "field 'tvCouponCost'");
    target.tvCouponCost = finder.castView(view, R.id.tv_order_detail_coupon_cost, "field 'tvCouponCost'");
    view = finder.findRequiredView(source, R.id.tv_refund_any_time, "field 'tvRefundAnyTime'");
    target.tvRefundAnyTime = finder.castView(view, R.id.tv_refund_any_time, "field 'tvRefundAnyTime'");
    view = finder.findRequiredView(source, R.id.tv_refund_overtime, "field 'tvRefundOverTime'");
    target.tvRefundOverTime = finder.castView(view, R.id.tv_refund_overtime, "field 'tvRefundOverTime'");
  }

  /**
   * Clears exactly the fields bind set, so the holder keeps no references to views of a row that
   * is gone.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.tvCouponTitle = null;
    target.tvCouponNum = null;
    target.tvCouponCost = null;
    target.tvRefundAnyTime = null;
    target.tvRefundOverTime = null;
  }
}
