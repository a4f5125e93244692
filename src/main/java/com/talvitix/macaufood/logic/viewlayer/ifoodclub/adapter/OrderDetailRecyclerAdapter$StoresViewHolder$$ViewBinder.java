/*
 * Binds the stores row into a StoresViewHolder. The bound views are the section title, the first
 * merchant's name and distance, the collapsible container for the other merchants, the toggle area
 * with its arrow and label, and five star images. Each id is looked up in the row's view and cast
 * to the type of its field. unbind nulls all eight fields.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class OrderDetailRecyclerAdapter$StoresViewHolder$$ViewBinder<T extends OrderDetailRecyclerAdapter.StoresViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_detail_stores_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_order_detail_stores_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_contain_merchants_name, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.tv_contain_merchants_name, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.tv_contain_merchants_distance, "field 'merchantDistance'");
    target.merchantDistance = finder.castView(view, R.id.tv_contain_merchants_distance, "field 'merchantDistance'");
    view = finder.findRequiredView(source, R.id.ll_container_available_merchants, "field 'containerMerchants'");
    target.containerMerchants = finder.castView(view, R.id.ll_container_available_merchants, "field 'containerMerchants'");
    // allMerchantView is declared as a plain View, so the found view is assigned without a cast.
    view = finder.findRequiredView(source, R.id.rl_item_order_detail_stores_all, "field 'allMerchantView'");
    target.allMerchantView = view;
    view = finder.findRequiredView(source, R.id.iv_item_order_detail_stores_up_down, "field 'ivUpDown'");
    target.ivUpDown = finder.castView(view, R.id.iv_item_order_detail_stores_up_down, "field 'ivUpDown'");
    view = finder.findRequiredView(source, R.id.tv_all_merchant_close, "field 'tvMerchantAll'");
    target.tvMerchantAll = finder.castView(view, R.id.tv_all_merchant_close, "field 'tvMerchantAll'");
    // The five stars are gathered into one list in order 1 to 5. The adapter's setStars fills that
    // list from index 0, so this order decides which images show as full.
    target.ivStars = ButterKnife.Finder.listOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_contain_merchants_start_1, "field 'ivStars'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_contain_merchants_start_2, "field 'ivStars'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_contain_merchants_start_3, "field 'ivStars'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_contain_merchants_start_4, "field 'ivStars'"), 
        finder.<ImageView>findRequiredView(source, R.id.iv_contain_merchants_start_5, "field 'ivStars'"));
  }

  /**
   * The star list is dropped as a whole along with the single-view fields.
   */
  @Override public void unbind(T target) {
    target.title = null;
    target.merchantName = null;
    target.merchantDistance = null;
    target.containerMerchants = null;
    target.allMerchantView = null;
    target.ivUpDown = null;
    target.tvMerchantAll = null;
    target.ivStars = null;
  }
}
