package com.talvitix.macaufood.logic.viewlayer.view;

/**
 * Forwards the footer's load-more event to the coupon fragment's loadNextPage, which loads the next page.
 */
class ReloadCallback implements LoadMoreListener {
    final  PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment;

    ReloadCallback(PullToRefreshAndLoadAtBottomListFragmentforCoupon fragment) {
        this.fragment=fragment;
    }

    @Override
    public void onLoadMore() {

        fragment.loadNextPage();
    }
}
