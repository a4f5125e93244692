/*
 * Wires each view of a coupon list row into the matching field of a
 * MyCouponListAdapter.ViewHolder, and clears those fields again. bind looks up each view by its
 * resource id in the source through the finder, which requires the view to be present, then casts
 * it to the field's declared type. The quoted field name is passed along so the finder's error
 * messages can name the field. unbind nulls the same nine fields so the holder no longer
 * references the row's views.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class MyCouponListAdapter$ViewHolder$$ViewBinder<T extends MyCouponListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_mycoupon, "field 'ivMycoupon'");
    target.ivMycoupon = finder.castView(view, R.id.iv_mycoupon, "field 'ivMycoupon'");
    view = finder.findRequiredView(source, R.id.v_timeout, "field 'vTimeout'");
    target.vTimeout = finder.castView(view, R.id.v_timeout, "field 'vTimeout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_introduce, "field 'tvIntroduce'");
    target.tvIntroduce = finder.castView(view, R.id.tv_introduce, "field 'tvIntroduce'");
    view = finder.findRequiredView(source, R.id.iv_timeout, "field 'ivTimeout'");
    target.ivTimeout = finder.castView(view, R.id.iv_timeout, "field 'ivTimeout'");
    view = finder.findRequiredView(source, R.id.ll_myCoupon, "field 'llMyCoupon'");
    target.llMyCoupon = finder.castView(view, R.id.ll_myCoupon, "field 'llMyCoupon'");
    view = finder.findRequiredView(source, R.id.iv_clokc, "field 'ivClokc'");
    target.ivClokc = finder.castView(view, R.id.iv_clokc, "field 'ivClokc'");
    view = finder.findRequiredView(source, R.id.tv_timeout, "field 'tvTimeout'");
    target.tvTimeout = finder.castView(view, R.id.tv_timeout, "field 'tvTimeout'");
    view = finder.findRequiredView(source, R.id.tv_expire, "field 'tvExpire'");
    target.tvExpire = finder.castView(view, R.id.tv_expire, "field 'tvExpire'");
  }

  /**
   * Nulls exactly the fields that bind assigned. Any field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.ivMycoupon = null;
    target.vTimeout = null;
    target.tvTitle = null;
    target.tvIntroduce = null;
    target.ivTimeout = null;
    target.llMyCoupon = null;
    target.ivClokc = null;
    target.tvTimeout = null;
    target.tvExpire = null;
  }
}
