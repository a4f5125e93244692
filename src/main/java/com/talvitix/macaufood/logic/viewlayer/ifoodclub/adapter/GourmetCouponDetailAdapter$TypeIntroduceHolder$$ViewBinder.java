/*
 * Looks up the required description text view by id when the introduction row's holder is bound,
 * failing with the field name if it is missing. unbind clears that field.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponDetailAdapter$TypeIntroduceHolder$$ViewBinder<T extends GourmetCouponDetailAdapter.TypeIntroduceHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_coupon_description, "field 'tvCouponDescription'");
    target.tvCouponDescription = finder.castView(view, R.id.tv_coupon_description, "field 'tvCouponDescription'");
  }

  @Override public void unbind(T target) {
    target.tvCouponDescription = null;
  }
}
