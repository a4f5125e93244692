/*
 * Fills the eight view fields of an OrderRefundDetailActivity from its layout and clears them
 * again. bind looks up each id in source with findRequiredView, which fails with the quoted field
 * description if the layout lacks that id, and then casts the view to the field's type. unbind
 * nulls the same fields, so the activity keeps no view references after ButterKnife.unbind. The
 * two methods must stay in step: a field added to one belongs in the other.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.activity.integral;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderRefundDetailActivity$$ViewBinder<T extends OrderRefundDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The description string appears only in the error raised when the id is missing or the
        // cast fails, so it should keep naming the field it fills.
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
        // The id ic_back fills the field ivBack, so searching for the id will not turn up the
        // field name.
        view = finder.findRequiredView(source, R.id.ic_back, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.ic_back, "field 'ivBack'");
    }

    @Override
    public void unbind(T target) {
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
