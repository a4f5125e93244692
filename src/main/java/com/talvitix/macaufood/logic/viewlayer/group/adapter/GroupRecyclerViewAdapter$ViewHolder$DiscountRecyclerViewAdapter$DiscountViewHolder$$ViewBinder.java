/*
 * Connects a DiscountViewHolder to its badge layout. bind finds tv_discount_name in the row and
 * stores it in tvDiscountName, failing if the id is absent, and unbind clears that field again.
 */
package com.talvitix.macaufood.logic.viewlayer.group.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GroupRecyclerViewAdapter$ViewHolder$DiscountRecyclerViewAdapter$DiscountViewHolder$$ViewBinder<T extends GroupRecyclerViewAdapter.ViewHolder.DiscountRecyclerViewAdapter.DiscountViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_discount_name, "field 'tvDiscountName'");
    target.tvDiscountName = finder.castView(view, R.id.tv_discount_name, "field 'tvDiscountName'");
  }

  @Override public void unbind(T target) {
    target.tvDiscountName = null;
  }
}
