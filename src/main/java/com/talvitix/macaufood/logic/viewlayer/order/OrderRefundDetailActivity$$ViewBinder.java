/*
 * Binds eight views of OrderRefundDetailActivity by resource id into its package-visible fields.
 * Each lookup is required, so ButterKnife fails the bind when an id is missing from the layout,
 * and the error names the quoted field. castView then casts each view to the field's declared
 * type. Unlike the order-detail binder, this one attaches no click listeners; the activity wires
 * its back click itself. unbind sets all eight fields back to null, so the activity must not touch
 * them after it calls ButterKnife.unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderRefundDetailActivity$$ViewBinder<T extends OrderRefundDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'llBtnBack'");
    target.llBtnBack = finder.castView(view, R.id.ll_btn_back, "field 'llBtnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.refund_status, "field 'refundStatus'");
    target.refundStatus = finder.castView(view, R.id.refund_status, "field 'refundStatus'");
    view = finder.findRequiredView(source, R.id.refund_total, "field 'refundTotal'");
    target.refundTotal = finder.castView(view, R.id.refund_total, "field 'refundTotal'");
    view = finder.findRequiredView(source, R.id.coupon_recycler_view, "field 'couponRecyclerView'");
    target.couponRecyclerView = finder.castView(view, R.id.coupon_recycler_view, "field 'couponRecyclerView'");
    view = finder.findRequiredView(source, R.id.refund_account, "field 'refundAccount'");
    target.refundAccount = finder.castView(view, R.id.refund_account, "field 'refundAccount'");
    view = finder.findRequiredView(source, R.id.refund_course_recycler_view, "field 'refundCourseRecyclerView'");
    target.refundCourseRecyclerView = finder.castView(view, R.id.refund_course_recycler_view, "field 'refundCourseRecyclerView'");
    // The layout id ic_back is bound to the field named ivBack.
    view = finder.findRequiredView(source, R.id.ic_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.ic_back, "field 'ivBack'");
  }

  @Override public void unbind(T target) {
    target.llBtnBack = null;
    target.tvTitle = null;
    target.refundStatus = null;
    target.refundTotal = null;
    target.couponRecyclerView = null;
    target.refundAccount = null;
    target.refundCourseRecyclerView = null;
    target.ivBack = null;
  }
}
