/*
 * Fills the four views of a store row in the store adapter's StoreViewHolder by looking each id up
 * in the given source, and clears them again on unbind. Each lookup is required, so a layout
 * missing any of these ids fails with a message naming the field.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetDetailStoreRecyclerViewAdapter$StoreViewHolder$$ViewBinder<T extends GourmetDetailStoreRecyclerViewAdapter.StoreViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_coupon_dial, "field 'dialView'");
    // The field is declared as a plain View, so the found view is stored without a cast.
    target.dialView = view;
    view = finder.findRequiredView(source, R.id.tv_coupon_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_coupon_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_coupon_store_distance, "field 'tvDistance'");
    target.tvDistance = finder.castView(view, R.id.tv_coupon_store_distance, "field 'tvDistance'");
    view = finder.findRequiredView(source, R.id.tv_coupon_store_address, "field 'tvAddress'");
    target.tvAddress = finder.castView(view, R.id.tv_coupon_store_address, "field 'tvAddress'");
  }

  /**
   * Nulling every field on unbind stops the holder from keeping the inflated views.
   */
  @Override public void unbind(T target) {
    target.dialView = null;
    target.tvStoreName = null;
    target.tvDistance = null;
    target.tvAddress = null;
  }
}
