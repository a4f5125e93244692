/*
 * Wires the six text views of the goods-detail row into a GoodsDetailViewHolder and clears them
 * again later. ButterKnife.bind(this, view) in the holder's constructor reaches bind. bind looks
 * up each id inside the row's view and stores the cast result in the matching field. unbind sets
 * the same six fields back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderDetailRecyclerAdapter$GoodsDetailViewHolder$$ViewBinder<T extends OrderDetailRecyclerAdapter.GoodsDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView stops binding with an error that quotes the field description when the
    // inflated layout lacks the id, so every id here has to exist in the goods-detail layout.
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_title, "field 'tvCouponTitle'");
    target.tvCouponTitle = finder.castView(view, R.id.tv_order_detail_coupon_title, "field 'tvCouponTitle'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_price, "field 'tvCouponPrice'");
    target.tvCouponPrice = finder.castView(view, R.id.tv_order_detail_coupon_price, "field 'tvCouponPrice'");
    view = finder.findRequiredView(source, R.id.tv_order_detail_coupon_num, "field 'tvCouponNum'");
    target.tvCouponNum = finder.castView(view, R.id.tv_order_detail_coupon_num, "field 'tvCouponNum'");
    view = finder.findRequiredView(source, R.id.tv_available_time_period, "field 'tvAvailableTimePeriod'");
    target.tvAvailableTimePeriod = finder.castView(view, R.id.tv_available_time_period, "field 'tvAvailableTimePeriod'");
    view = finder.findRequiredView(source, R.id.tv_appointment_notice, "field 'tvAppointmentNotice'");
    target.tvAppointmentNotice = finder.castView(view, R.id.tv_appointment_notice, "field 'tvAppointmentNotice'");
    view = finder.findRequiredView(source, R.id.tv_valid_date, "field 'tvValidDate'");
    target.tvValidDate = finder.castView(view, R.id.tv_valid_date, "field 'tvValidDate'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views once the row is unbound.
   */
  @Override public void unbind(T target) {
    target.tvCouponTitle = null;
    target.tvCouponPrice = null;
    target.tvCouponNum = null;
    target.tvAvailableTimePeriod = null;
    target.tvAppointmentNotice = null;
    target.tvValidDate = null;
  }
}
