/*
 * ButterKnife binder for GourmetChaseListActivity. bind finds the four required views by id, casts
 * and assigns them, and attaches a listener on iv_back that calls OnBackClikc. unbind nulls the
 * same four fields. If an id is missing, findRequiredView fails with its description string.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.gourmetchase;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class GourmetChaseListActivity$$ViewBinder<T extends GourmetChaseListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the ivBack field and the back click listener.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'OnBackClikc'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new ListBackClickListener(this, target));
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlTips = finder.castView(finder.findRequiredView(source, R.id.rl_tips, "field 'rlTips'"), R.id.rl_tips, "field 'rlTips'");
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.tvTitle = null;
    target.rlTips = null;
    target.toolbar = null;
  }
}
