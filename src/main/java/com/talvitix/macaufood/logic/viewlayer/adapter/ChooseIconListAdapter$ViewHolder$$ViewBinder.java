/*
 * Connects the views of one choose-icon row to a ChooseIconListAdapter.ViewHolder. bind finds the
 * icon and title views by id in the source and assigns them to the holder, and unbind sets both
 * fields back to null.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class ChooseIconListAdapter$ViewHolder$$ViewBinder<T extends ChooseIconListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
  }

  @Override public void unbind(T target) {
    target.icon = null;
    target.tvTitle = null;
  }
}
