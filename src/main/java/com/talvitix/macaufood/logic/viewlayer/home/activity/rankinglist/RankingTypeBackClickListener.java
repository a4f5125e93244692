/*
 * Forwards a click on the ranking category screen's back view to
 * RankingTypeListActivity.onBackClick. ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingTypeBackClickListener extends DebouncingOnClickListener {
  RankingTypeBackClickListener(RankingTypeListActivity$$ViewBinder binder, RankingTypeListActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.onBackClick();
  }

  private final RankingTypeListActivity$$ViewBinder binder;

  private final RankingTypeListActivity target;
}
