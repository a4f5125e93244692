/*
 * Load-more callback that advances the activity's page counter, asks it for that page of stores,
 * and only then raises its loading flag.
 */
package com.talvitix.macaufood.logic.viewlayer.home.activity.nearby;

import com.talvitix.macaufood.logic.viewlayer.view.LoadMoreListener;

/**
 * 上拉加载回调
 */
class PageLoadListener implements LoadMoreListener{
    final AbandonStoreNearByActivity activity;
    PageLoadListener(AbandonStoreNearByActivity activity){
        this.activity = activity;
    }
    @Override
    public void onLoadMore() {
        activity.page ++;
        activity.requestStores();
        activity.loading = true;
    }
}
