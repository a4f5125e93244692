/*
 * Binds the three views of a home menu row into HomeMenuRecyclerAdapter.ViewHolder. bind looks up
 * each id in the row, casts the view to the field's type and stores it, and unbind clears the
 * fields again.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class HomeMenuRecyclerAdapter$ViewHolder$$ViewBinder<T extends HomeMenuRecyclerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the inflated layout, and its message names
    // the field the view was meant for.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'iv_icon'");
    target.iv_icon = finder.castView(view, R.id.iv_icon, "field 'iv_icon'");
    view = finder.findRequiredView(source, R.id.ll_item, "field 'llItem'");
    target.llItem = finder.castView(view, R.id.ll_item, "field 'llItem'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.iv_icon = null;
    target.llItem = null;
  }
}
