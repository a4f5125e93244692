package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

/**
 * Handles a load-more gesture for UsedCouponsFragment. When hasMore is set, it flags loading,
 * increments pageIndex and then requests the map built from it; otherwise it calls stopLoadMore to
 * reset the footer.
 */
class UsedLoadMoreListener implements LoadMoreListener {
    final UsedCouponsFragment fragment;

    UsedLoadMoreListener(UsedCouponsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.hasMore) {
            fragment.loading = true;
            fragment.pageIndex++;
            fragment.presenter.requestRefund(fragment.getMap());
        } else {
            fragment.stopLoadMore();
        }
    }
}
