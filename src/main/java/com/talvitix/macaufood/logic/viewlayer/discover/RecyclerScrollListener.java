/*
 * Watches the featured list's scrolling. It re-expands the app bar when scrolling stops at the
 * top, hides or shows the main tabs by scroll direction, and starts loading the next page once the
 * last row is visible.
 */
package com.talvitix.macaufood.logic.viewlayer.discover;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

class RecyclerScrollListener extends RecyclerView.OnScrollListener {
  final InformationFragment fragment;

  RecyclerScrollListener(InformationFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onScrollStateChanged(RecyclerView p0, int p1) {
    if (p1 == RecyclerView.SCROLL_STATE_IDLE) {
      int position = ((LinearLayoutManager) p0.getLayoutManager())
          .findFirstCompletelyVisibleItemPosition();
      // When position 0 is fully visible, the list is at its top, so the collapsed bar is animated
      // back open.
      if (position == 0) {
        fragment.appBarLayout.setExpanded(true, true);
      }
    }
    super.onScrollStateChanged(p0, p1);
  }

  @Override public void onScrolled(RecyclerView p0, int p1, int p2) {
    super.onScrolled(p0, p1, p2);
    // A positive dy means scrolling down and hides the tabs; zero or negative asks to show them.
    // toggleNavigation throttles both requests.
    if (p2 > 0) {
      fragment.toggleNavigation(false);
    } else {
      fragment.toggleNavigation(true);
    }
    // Last item reached and more pages available: load the next page
    if (((LinearLayoutManager) p0.getLayoutManager()).findLastVisibleItemPosition()
        + 1 == fragment.loadMoreAdapter.getItemCount() && fragment.loadMoreAdapter.getItemCount() >= InformationFragment.PAGE_SIZE && fragment.hasMore) {
      // Cleared first so that further scroll events do not repeat the request before the response
      // sets it again.
      fragment.hasMore = false;
      fragment.loadNextPage();
    }
  }
}
