/*
 * Binds the five row views of a coupon list item into the fields of
 * MyCouponRecyclerAdapter.ViewHolder, and unbind sets them back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.me.usercenter.couponpackage;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCouponRecyclerAdapter$ViewHolder$$ViewBinder<T extends MyCouponRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is missing from the
    // row layout. A layout change that drops one of these ids therefore breaks binding at once
    // instead of failing later.
    view = finder.findRequiredView(source, R.id.view_use_at_once, "field 'mViewUseAtOnce'");
    target.mViewUseAtOnce = view;
    view = finder.findRequiredView(source, R.id.iv_coupon_pic, "field 'mIvCouponPic'");
    // castView converts the found view to the field's type and reports the same field name if the
    // view has a different type.
    target.mIvCouponPic = finder.castView(view, R.id.iv_coupon_pic, "field 'mIvCouponPic'");
    view = finder.findRequiredView(source, R.id.tv_coupon_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_coupon_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_coupon_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_coupon_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_closing_date, "field 'mClosingDate'");
    target.mClosingDate = finder.castView(view, R.id.tv_closing_date, "field 'mClosingDate'");
  }

  /**
   * After unbind the holder's fields are null, so the holder must not be filled with data again
   * until bind runs.
   */
  @Override public void unbind(T target) {
    target.mViewUseAtOnce = null;
    target.mIvCouponPic = null;
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mClosingDate = null;
  }
}
