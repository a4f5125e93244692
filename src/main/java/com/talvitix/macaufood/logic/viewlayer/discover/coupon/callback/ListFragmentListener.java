/*
 * Host callbacks for a list fragment: attach it, load further pages, and report item taps by
 * position.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.coupon.callback;

import android.support.v4.app.Fragment;

public interface ListFragmentListener {
    public void attachListFragment(Fragment list_fragment);

    public void loadNextPage();

    void onLoadMore();

    void OnListItemClick(int position);
}
