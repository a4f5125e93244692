/*
 * Forwards a label tapped in a CommonSearchLabelWrapView to CommonSearchActivity.openSearchPage
 * with mode 3, no keyword and the tapped label, so each tap opens a search page.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import com.talvitix.macaufood.logic.datalayer.response.home.SearchLabelResponse;
import com.talvitix.macaufood.logic.viewlayer.home.view.CommonSearchLabelWrapView;

class ThirdTabLabelClickListener implements CommonSearchLabelWrapView.OnSearchLabelClickListener {
  final CommonSearchActivity activity;

  ThirdTabLabelClickListener(CommonSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onLabelClick(SearchLabelResponse.SearchLabel label) {
    activity.openSearchPage(3, null, label);
  }
}
