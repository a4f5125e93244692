/*
 * Connects the sale row's holder to its layout. bind finds ten views by id under the source, casts
 * the text views to their field types, and stores the first-order discount container as a plain
 * view. unbind sets the same ten fields back to null. The adapter's sale branch then writes
 * prices, labels and visibilities into these fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponDetailAdapter$TypeSaleViewHolder$$ViewBinder<T extends GourmetCouponDetailAdapter.TypeSaleViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every id here must exist in the inflated sale layout, since findRequiredView fails instead of
   * returning null. The order of lookups has no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_refund_any_time, "field 'tvRefundAnyTime'");
    target.tvRefundAnyTime = finder.castView(view, R.id.tv_refund_any_time, "field 'tvRefundAnyTime'");
    view = finder.findRequiredView(source, R.id.tv_refund_overtime, "field 'tvRefundOvertime'");
    target.tvRefundOvertime = finder.castView(view, R.id.tv_refund_overtime, "field 'tvRefundOvertime'");
    view = finder.findRequiredView(source, R.id.tv_coupon_sale, "field 'tvCouponSale'");
    target.tvCouponSale = finder.castView(view, R.id.tv_coupon_sale, "field 'tvCouponSale'");
    view = finder.findRequiredView(source, R.id.tv_coupon_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_coupon_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_coupon_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_coupon_integral, "field 'tvIntegral'");
    target.tvIntegral = finder.castView(view, R.id.tv_coupon_integral, "field 'tvIntegral'");
    view = finder.findRequiredView(source, R.id.tv_coupon_price_label, "field 'tvPriceLabel'");
    target.tvPriceLabel = finder.castView(view, R.id.tv_coupon_price_label, "field 'tvPriceLabel'");
    // Stored uncast since the field is a View; the adapter only toggles its visibility, and the
    // discount text goes into tvFirstOrderDiscount.
    view = finder.findRequiredView(source, R.id.ll_first_order_discount, "field 'viewFirstOrderDiscount'");
    target.viewFirstOrderDiscount = view;
    view = finder.findRequiredView(source, R.id.tv_first_order_discount, "field 'tvFirstOrderDiscount'");
    target.tvFirstOrderDiscount = finder.castView(view, R.id.tv_first_order_discount, "field 'tvFirstOrderDiscount'");
    view = finder.findRequiredView(source, R.id.tv_maxinum, "field 'tvMaxiNum'");
    target.tvMaxiNum = finder.castView(view, R.id.tv_maxinum, "field 'tvMaxiNum'");
  }

  /**
   * Clears every field set in bind, so a holder kept after unbinding holds no views.
   */
  @Override public void unbind(T target) {
    target.tvRefundAnyTime = null;
    target.tvRefundOvertime = null;
    target.tvCouponSale = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvIntegral = null;
    target.tvPriceLabel = null;
    target.viewFirstOrderDiscount = null;
    target.tvFirstOrderDiscount = null;
    target.tvMaxiNum = null;
  }
}
