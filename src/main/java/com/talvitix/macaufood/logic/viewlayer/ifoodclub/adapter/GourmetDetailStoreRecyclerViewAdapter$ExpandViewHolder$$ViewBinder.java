/*
 * Fills and clears the expand row's "check more" text view for the store adapter's
 * ExpandViewHolder, looking it up by id in the given source.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetDetailStoreRecyclerViewAdapter$ExpandViewHolder$$ViewBinder<T extends GourmetDetailStoreRecyclerViewAdapter.ExpandViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.tv_check_more, "field 'tvExpandBtn'");
    target.tvExpandBtn = finder.castView(view, R.id.tv_check_more, "field 'tvExpandBtn'");
  }

  @Override public void unbind(T target) {
    // Clearing the field drops the holder's reference to the view.
    target.tvExpandBtn = null;
  }
}
