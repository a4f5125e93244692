/*
 * Binds the TipsListAdapter.ViewHolder fields to the views of one notice row and clears them
 * again. bind looks up each view by id through the Finder, which fails with the quoted field name
 * if a view is missing, and casts it to the field's type. unbind sets every field back to null so
 * the holder stops referring to those views.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

// Generated code from Butter Knife. Do not modify!
public class TipsListAdapter$ViewHolder$$ViewBinder<T extends TipsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.iv_tips, "field 'ivTips'");
    target.ivTips = finder.castView(view, R.id.iv_tips, "field 'ivTips'");
    view = (View) finder.findRequiredView(source, R.id.v_tips, "field 'vTips'");
    // vTips is declared as a plain View, so no cast is needed.
    target.vTips = view;
    view = (View) finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'");
    target.rlTips = finder.castView(view, R.id.rl_tips, "field 'rlTips'");
    view = (View) finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = (View) finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = (View) finder.findRequiredView(source, R.id.tv_date, "field 'tvDate'");
    target.tvDate = finder.castView(view, R.id.tv_date, "field 'tvDate'");
    view = (View) finder.findRequiredView(source, R.id.ll_tips, "field 'llTips'");
    target.llTips = finder.castView(view, R.id.ll_tips, "field 'llTips'");
  }

  /**
   * Clears the same eight fields that bind sets.
   */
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
