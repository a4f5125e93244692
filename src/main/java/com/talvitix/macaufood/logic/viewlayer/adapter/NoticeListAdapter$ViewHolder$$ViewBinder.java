/*
 * Binds the eight views of a notice row to NoticeListAdapter.ViewHolder fields, and clears them
 * again. bind finds each required view by id through the finder, casts it to the field's type
 * where needed, and assigns it. unbind nulls the same eight fields.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class NoticeListAdapter$ViewHolder$$ViewBinder<T extends NoticeListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    target.ivTips = finder.castView(view, R.id.iv_tips, "field 'ivTips'");
    view = finder.findRequiredView(source, R.id.v_tips, "field 'vTips'");
    // vTips is declared as a plain View, so the found view is assigned without a cast.
    target.vTips = view;
    view = finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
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

  @Override public void unbind(T target) {
    target.ivTips = null;
    target.vTips = null;
    target.rlTips = null;
    target.tvTitle = null;
    target.tvTips = null;
    target.llTip = null;
    target.tvDate = null;
    target.llTips = null;
  }
}
