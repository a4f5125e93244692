/*
 * Advances to the next page and requests it; loading is raised after the request call, and the
 * response handler gives the page back if that load fails.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.nearby;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

class StoreNearByLoadMoreListener implements LoadMoreListener {

    final StoreNearByListFragment fragment;

    StoreNearByLoadMoreListener(StoreNearByListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        fragment.page++;
        fragment.requestStoreList();
        fragment.loading = true;
    }

}
