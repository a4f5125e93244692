/*
 * Binds the use-or-refund row into a UseOrRefundViewHolder. The bound views are the validity date
 * text, the refund button layout with its label, and the layout that receives one inflated entry
 * per coupon code. bind casts each found view to its field type, and unbind nulls the four fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderDetailRecyclerAdapter$UseOrRefundViewHolder$$ViewBinder<T extends OrderDetailRecyclerAdapter.UseOrRefundViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_valid_data, "field 'tvValidDate'");
    target.tvValidDate = finder.castView(view, R.id.tv_order_detail_valid_data, "field 'tvValidDate'");
    // refundView and containerCoupons are cast to LinearLayout, so the layout has to use that
    // class for both ids.
    view = finder.findRequiredView(source, R.id.ll_btn_apply_refund, "field 'refundView'");
    target.refundView = finder.castView(view, R.id.ll_btn_apply_refund, "field 'refundView'");
    view = finder.findRequiredView(source, R.id.ll_container_coupons, "field 'containerCoupons'");
    target.containerCoupons = finder.castView(view, R.id.ll_container_coupons, "field 'containerCoupons'");
    view = finder.findRequiredView(source, R.id.tv_apply_refund, "field 'tvApplyRefund'");
    target.tvApplyRefund = finder.castView(view, R.id.tv_apply_refund, "field 'tvApplyRefund'");
  }

  @Override public void unbind(T target) {
    target.tvValidDate = null;
    target.refundView = null;
    target.containerCoupons = null;
    target.tvApplyRefund = null;
  }
}
