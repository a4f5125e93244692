/*
 * Row tap handler bound to one item. At click time it reads the adapter's listener and passes it
 * that item's title and link.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
  final InformationRecyclerAdapter adapter;
  final FeaturedResponse.FeaturedItem item;

  ItemClickListener(InformationRecyclerAdapter adapter, FeaturedResponse.FeaturedItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public void onClick(View p0) {
    adapter.listener.openLink(item.getTitle(), item.getLink());
  }
}
