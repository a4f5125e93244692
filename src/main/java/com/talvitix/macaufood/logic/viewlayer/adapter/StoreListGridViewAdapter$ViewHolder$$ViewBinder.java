/*
 * Finds the single tab image of a store tag cell by R.id.iv_store_tab and stores it in ivStoreTab;
 * unbind clears that field again.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class StoreListGridViewAdapter$ViewHolder$$ViewBinder<T extends StoreListGridViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_store_tab, "field 'ivStoreTab'");
    target.ivStoreTab = finder.castView(view, R.id.iv_store_tab, "field 'ivStoreTab'");
  }

  @Override public void unbind(T target) {
    target.ivStoreTab = null;
  }
}
