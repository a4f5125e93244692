/*
 * Passes the tapped row position of an adapter view directly to OtherSearchActivity.openStore as
 * the row index.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.search;

import android.view.View;
import android.widget.AdapterView;

class OtherSearchItemClickListener implements AdapterView.OnItemClickListener {
  final OtherSearchActivity activity;

  OtherSearchItemClickListener(OtherSearchActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    activity.openStore(position);
  }
}
