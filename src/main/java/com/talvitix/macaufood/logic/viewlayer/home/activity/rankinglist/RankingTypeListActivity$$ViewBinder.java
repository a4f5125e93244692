/*
 * Binds RankingTypeListActivity's ivBack and toolbar from the layout and routes ivBack clicks
 * through RankingTypeBackClickListener to onBackClick. unbind nulls both fields.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class RankingTypeListActivity$$ViewBinder<T extends RankingTypeListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if iv_back is missing. The description string names the field and
    // method in that error.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onBackClick'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view.setOnClickListener(new RankingTypeBackClickListener(this, target));
    target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
  }

  @Override public void unbind(T target) {
    target.ivBack = null;
    target.toolbar = null;
  }
}
