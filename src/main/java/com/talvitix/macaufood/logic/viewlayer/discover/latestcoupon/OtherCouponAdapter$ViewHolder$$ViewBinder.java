/*
 * Fills the seven view fields of an OtherCouponAdapter.ViewHolder from a row view and clears them
 * again. For each id, bind calls findRequiredView and then casts the result to the field's type.
 * The quoted strings only name the field in the failure message. unbind sets every field back to
 * null.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OtherCouponAdapter$ViewHolder$$ViewBinder<T extends OtherCouponAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id must exist in the row layout and match the declared field type, or binding throws.
   * ViewHolder's constructor reaches this method through ButterKnife.bind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_coupon, "field 'imgCoupon'");
    target.imgCoupon = finder.castView(view, R.id.img_coupon, "field 'imgCoupon'");
    view = finder.findRequiredView(source, R.id.img_fav, "field 'imgCouponFav'");
    target.imgCouponFav = finder.castView(view, R.id.img_fav, "field 'imgCouponFav'");
    view = finder.findRequiredView(source, R.id.txt_coupon_store_name, "field 'txtCouponStoreName'");
    target.txtCouponStoreName = finder.castView(view, R.id.txt_coupon_store_name, "field 'txtCouponStoreName'");
    view = finder.findRequiredView(source, R.id.txt_coupon_title, "field 'txtCouponTitle'");
    target.txtCouponTitle = finder.castView(view, R.id.txt_coupon_title, "field 'txtCouponTitle'");
    view = finder.findRequiredView(source, R.id.txt_coupon_time, "field 'txtCouponTime'");
    target.txtCouponTime = finder.castView(view, R.id.txt_coupon_time, "field 'txtCouponTime'");
    view = finder.findRequiredView(source, R.id.img_Coupon_type, "field 'imgCouponType'");
    target.imgCouponType = finder.castView(view, R.id.img_Coupon_type, "field 'imgCouponType'");
    view = finder.findRequiredView(source, R.id.card_view, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.card_view, "field 'cardView'");
  }

  @Override public void unbind(T target) {
    target.imgCoupon = null;
    target.imgCouponFav = null;
    target.txtCouponStoreName = null;
    target.txtCouponTitle = null;
    target.txtCouponTime = null;
    target.imgCouponType = null;
    target.cardView = null;
  }
}
