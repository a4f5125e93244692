/*
 * Connects GroupRecyclerViewAdapter.ViewHolder to its row layout. bind looks up each view by
 * resource id in the inflated row and stores it in the matching holder field, and unbind sets all
 * eleven fields back to null. ButterKnife.bind in the holder's constructor is served by this
 * class, so any field added with @Bind needs a matching lookup here and a reset in unbind.
 */
package com.talvitix.macaufood.logic.viewlayer.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GroupRecyclerViewAdapter$ViewHolder$$ViewBinder<T extends GroupRecyclerViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error quoting the field description when an id is missing from
   * the layout. castView converts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_item_group, "field 'ivGroup'");
    target.ivGroup = finder.castView(view, R.id.iv_item_group, "field 'ivGroup'");
    view = finder.findRequiredView(source, R.id.tv_item_group_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_item_group_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.x_star_bar, "field 'xStarBar'");
    target.xStarBar = finder.castView(view, R.id.x_star_bar, "field 'xStarBar'");
    view = finder.findRequiredView(source, R.id.tv_item_group_star, "field 'tvStar'");
    target.tvStar = finder.castView(view, R.id.tv_item_group_star, "field 'tvStar'");
    // locationView is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.ll_location, "field 'locationView'");
    target.locationView = view;
    view = finder.findRequiredView(source, R.id.tv_item_group_location, "field 'tvLocation'");
    target.tvLocation = finder.castView(view, R.id.tv_item_group_location, "field 'tvLocation'");
    view = finder.findRequiredView(source, R.id.tv_item_group_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_item_group_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.tv_item_group_sold_amount, "field 'tvSoldAmount'");
    target.tvSoldAmount = finder.castView(view, R.id.tv_item_group_sold_amount, "field 'tvSoldAmount'");
    view = finder.findRequiredView(source, R.id.tv_item_group_origin_price, "field 'tvOriginPrice'");
    target.tvOriginPrice = finder.castView(view, R.id.tv_item_group_origin_price, "field 'tvOriginPrice'");
    view = finder.findRequiredView(source, R.id.tv_item_group_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_item_group_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.discount_recycler_view, "field 'discountRecyclerView'");
    target.discountRecyclerView = finder.castView(view, R.id.discount_recycler_view, "field 'discountRecyclerView'");
  }

  /**
   * Drops the view references so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.ivGroup = null;
    target.tvStoreName = null;
    target.xStarBar = null;
    target.tvStar = null;
    target.locationView = null;
    target.tvLocation = null;
    target.tvDesc = null;
    target.tvSoldAmount = null;
    target.tvOriginPrice = null;
    target.tvPrice = null;
    target.discountRecyclerView = null;
  }
}
