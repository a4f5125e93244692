/*
 * Connects the six views of one coupon-others row to a CouponOthersAdapter.ViewHolder. bind finds
 * each view by id in the source and casts it to the holder field's type. The views are the coupon
 * image, the merchant logo held in imgCouponFav (found under img_fav), the store name, title and
 * time texts, and the badge imgCouponType. unbind sets all six fields back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class CouponOthersAdapter$ViewHolder$$ViewBinder<T extends CouponOthersAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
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
    // imgCouponType is declared as a TextView in the holder, so the cast here yields a TextView
    // despite the img prefix.
    view = finder.findRequiredView(source, R.id.img_Coupon_type, "field 'imgCouponType'");
    target.imgCouponType = finder.castView(view, R.id.img_Coupon_type, "field 'imgCouponType'");
  }

  @Override public void unbind(T target) {
    target.imgCoupon = null;
    target.imgCouponFav = null;
    target.txtCouponStoreName = null;
    target.txtCouponTitle = null;
    target.txtCouponTime = null;
    target.imgCouponType = null;
  }
}
