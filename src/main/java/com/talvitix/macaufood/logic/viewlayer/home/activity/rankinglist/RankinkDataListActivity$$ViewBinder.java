/*
 * Binds the six views RankinkDataListActivity uses: banner, icon, title, header layout, list
 * container and back button. It attaches RankingDataBackClickListener so back clicks reach
 * OnBackClick, and unbind nulls the same six fields. bind must run before loadHeader, which
 * resizes ivRanking and loads images into ivIcon and ivRanking.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.view.View;

import butterknife.ButterKnife;

import com.talvitix.macaufood.R;

public class RankinkDataListActivity$$ViewBinder<T extends RankinkDataListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws if its id is missing, so the layout must contain all six ids.
    target.ivRanking = finder.castView(finder.findRequiredView(source, R.id.iv_ranking, "field 'ivRanking'"), R.id.iv_ranking, "field 'ivRanking'");
    target.ivIcon = finder.castView(finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
    target.tvTitle = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'");
    target.rlRanking = finder.castView(finder.findRequiredView(source, R.id.rl_ranking, "field 'rlRanking'"), R.id.rl_ranking, "field 'rlRanking'");
    target.flList = finder.castView(finder.findRequiredView(source, R.id.fl_list, "field 'flList'"), R.id.fl_list, "field 'flList'");
    view = finder.findRequiredView(source, R.id.ivB_back, "field 'ivBBack' and method 'OnBackClick'");
    target.ivBBack = finder.castView(view, R.id.ivB_back, "field 'ivBBack'");
    // The listener is set on the found View. castView only checks and converts the type for the
    // field.
    view.setOnClickListener(new RankingDataBackClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.ivRanking = null;
    target.ivIcon = null;
    target.tvTitle = null;
    target.rlRanking = null;
    target.flList = null;
    target.ivBBack = null;
  }
}
