/*
 * Forwards a click on the ranking entries screen's back view to
 * RankinkDataListActivity.OnBackClick. ButterKnife's DebouncingOnClickListener drops rapid repeat
 * clicks before doClick runs.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RankingDataBackClickListener extends DebouncingOnClickListener {
  RankingDataBackClickListener(RankinkDataListActivity$$ViewBinder binder, RankinkDataListActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override public void doClick(View p0) {
    target.OnBackClick();
  }

  private final RankinkDataListActivity$$ViewBinder binder;

  private final RankinkDataListActivity target;
}
