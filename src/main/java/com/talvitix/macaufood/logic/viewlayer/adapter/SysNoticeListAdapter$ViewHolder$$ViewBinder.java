/*
 * Finds the six widgets of a notice list row by resource id and stores them in the matching
 * SysNoticeListAdapter.ViewHolder fields. The holder's ButterKnife.bind call reaches bind here,
 * and unbind clears the same fields.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class SysNoticeListAdapter$ViewHolder$$ViewBinder<T extends SysNoticeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from the row and names the field in its message;
   * castView converts each view to the field's type, so a layout widget of another type fails
   * here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    target.ivTips = finder.castView(view, R.id.iv_tips, "field 'ivTips'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
  }

  /**
   * Nulls the six fields set by bind, so they must be bound again before use.
   */
  @Override public void unbind(T target) {
    target.ivTips = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.llTip = null;
    target.tvDate = null;
    target.llTips = null;
  }
}
