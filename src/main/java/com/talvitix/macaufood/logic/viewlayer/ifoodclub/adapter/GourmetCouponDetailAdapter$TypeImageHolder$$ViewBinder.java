/*
 * Fills the image row's holder from its item view. The coupon image is cast to its field's type,
 * the back and share areas are stored as plain views, and unbind nulls all three fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponDetailAdapter$TypeImageHolder$$ViewBinder<T extends GourmetCouponDetailAdapter.TypeImageHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_coupon_image, "field 'couponImage'");
    target.couponImage = finder.castView(view, R.id.iv_coupon_image, "field 'couponImage'");
    view = finder.findRequiredView(source, R.id.ll_back, "field 'backView'");
    // No cast is needed because the field is declared as View.
    target.backView = view;
    view = finder.findRequiredView(source, R.id.ll_share, "field 'shareView'");
    target.shareView = view;
  }

  @Override public void unbind(T target) {
    target.couponImage = null;
    target.backView = null;
    target.shareView = null;
  }
}
