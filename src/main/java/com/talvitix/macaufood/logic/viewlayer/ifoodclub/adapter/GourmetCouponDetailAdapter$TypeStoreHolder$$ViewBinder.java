/*
 * Binds the store row's holder. bind finds five views by id, casts the three text views for name,
 * distance and address, and keeps the dial area and the store-name area as plain views. unbind
 * resets all five.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetCouponDetailAdapter$TypeStoreHolder$$ViewBinder<T extends GourmetCouponDetailAdapter.TypeStoreHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The adapter only attaches a click listener to dialView, so View's click support is enough
    // and it is assigned uncast.
    view = finder.findRequiredView(source, R.id.ll_coupon_dial, "field 'dialView'");
    target.dialView = view;
    view = finder.findRequiredView(source, R.id.tv_coupon_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_coupon_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_store_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_coupon_store_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_coupon_store_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_coupon_store_address, "field 'tvAddress'");
    view = finder.findRequiredView(source, R.id.rl_store_name, "field 'storeNameView'");
    target.storeNameView = view;
  }

  @Override public void unbind(T target) {
    target.dialView = null;
    target.tvStoreName = null;
    target.tvDistance = null;
    target.tvAddress = null;
    target.storeNameView = null;
  }
}
