/*
 * Load-more callback for the can-use coupon list: with more pages it marks loading and requests
 * the next page, otherwise it only stops the footer.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.fragment.integral;

class CanUseLoadMoreListener implements com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener {
    final CanUseCouponsFragment fragment;

    CanUseLoadMoreListener(CanUseCouponsFragment fragment) {this.fragment = fragment; }

    @Override
    public void onLoadMore() {
        if (fragment.hasMore) {
            fragment.loading = true;
            // Incremented before getMap so the request carries the new page number.
            fragment.page++;
            fragment.presenter.requestRefund(fragment.getMap());
        } else {
            fragment.stopLoadMore();
        }

    }


}
