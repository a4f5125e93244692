/*
 * Wires RefundActivity's eleven view fields to the views in its layout: bind looks up each id in
 * the given source and assigns the cast view, and unbind sets each of those fields back to null.
 * Each lookup uses findRequiredView, so a missing id stops binding with an error, and castView
 * fails if the view is not of the field's type; the quoted field name appears in those errors.
 * ButterKnife.bind in RefundActivity.onCreate and ButterKnife.unbind in onDestroy drive these two
 * methods.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class RefundActivity$$ViewBinder<T extends com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral.RefundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Some ids differ from field names, such as ic_back for ivBack, refund_status for refundTip
    // and ed_orther_reason for edOtherReason, so a renamed layout id must change here and in the
    // matching @Bind.
    view = finder.findRequiredView(source, R.id.ll_btn_back, "field 'llBtnBack'");
    target.llBtnBack = (LinearLayout) finder.castView(view, R.id.ll_btn_back, "field 'llBtnBack'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = (TextView) finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.ic_back, "field 'ivBack'");
    target.ivBack = (ImageView) finder.castView(view, R.id.ic_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.refund_status, "field 'refundTip'");
    target.refundTip = (TextView) finder.castView(view, R.id.refund_status, "field 'refundTip'");
    view = finder.findRequiredView(source, R.id.tv_refund_title, "field 'tvRefundTitle'");
    target.tvRefundTitle = (TextView) finder.castView(view, R.id.tv_refund_title, "field 'tvRefundTitle'");
    view = finder.findRequiredView(source, R.id.refund_total_label, "field 'refundTotalLabel'");
    target.refundTotalLabel = (TextView) finder.castView(view, R.id.refund_total_label, "field 'refundTotalLabel'");
    view = finder.findRequiredView(source, R.id.refund_total, "field 'refundTotal'");
    target.refundTotal = (TextView) finder.castView(view, R.id.refund_total, "field 'refundTotal'");
    view = finder.findRequiredView(source, R.id.tv_refund_type, "field 'tvRefundType'");
    target.tvRefundType = (TextView) finder.castView(view, R.id.tv_refund_type, "field 'tvRefundType'");
    view = finder.findRequiredView(source, R.id.reason_recycler_view, "field 'reasonRecyclerView'");
    target.reasonRecyclerView = (RecyclerView) finder.castView(view, R.id.reason_recycler_view, "field 'reasonRecyclerView'");
    view = finder.findRequiredView(source, R.id.apply_refund, "field 'btnApplyRefund'");
    target.btnApplyRefund = (TextView) finder.castView(view, R.id.apply_refund, "field 'btnApplyRefund'");
    view = finder.findRequiredView(source, R.id.ed_orther_reason, "field 'edOtherReason'");
    target.edOtherReason = (EditText) finder.castView(view, R.id.ed_orther_reason, "field 'edOtherReason'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields after destruction stops the activity from holding references to its old
    // views.
    target.llBtnBack = null;
    target.tvTitle = null;
    target.ivBack = null;
    target.refundTip = null;
    target.tvRefundTitle = null;
    target.refundTotalLabel = null;
    target.refundTotal = null;
    target.tvRefundType = null;
    target.reasonRecyclerView = null;
    target.btnApplyRefund = null;
    target.edOtherReason = null;
  }
}
