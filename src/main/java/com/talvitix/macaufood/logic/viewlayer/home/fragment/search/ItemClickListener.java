/*
 * Turns a tap on a list row into CommonSearchFragment.openMerchant with the tapped row's position;
 * the view and id are not passed on.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
  final CommonSearchFragment fragment;

  ItemClickListener(CommonSearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    fragment.openMerchant(position);
  }
}
