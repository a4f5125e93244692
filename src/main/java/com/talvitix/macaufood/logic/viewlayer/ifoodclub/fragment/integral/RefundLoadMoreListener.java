/*
 * Handles a load-more gesture for RefundFragment. While hasMore is set, it marks loadingMore,
 * advances page and then asks the presenter for the map built from it; otherwise it calls
 * hideLoadMore to close the footer.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

class RefundLoadMoreListener implements LoadMoreListener {
    final RefundFragment fragment;

    RefundLoadMoreListener(RefundFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLoadMore() {
        if (fragment.hasMore) {
            fragment.loadingMore = true;
            fragment.page++;
            fragment.presenter.requestRefund(fragment.getMap());
        } else {
            fragment.hideLoadMore();
        }
    }
}
