/*
 * Finds the tag button of a tag list item by R.id.btn_tag and stores it in btnTag; unbind clears
 * that field.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class TagsRecyclerAdapter$ViewHolder$$ViewBinder<T extends TagsRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_tag, "field 'btnTag'");
    target.btnTag = finder.castView(view, R.id.btn_tag, "field 'btnTag'");
  }

  @Override public void unbind(T target) {
    target.btnTag = null;
  }
}
