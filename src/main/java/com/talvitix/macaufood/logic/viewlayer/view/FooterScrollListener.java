/*
 * Drives load-more for FooterListView. onScroll records the index of the last visible row in
 * footerHeight. The scroll state can then change while that index equals the adapter's final item
 * and footerHidden is false. In that case the footer is shown, onLoadMore runs once, and
 * footerHidden stays set until something clears it, as FooterHandler does.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

import android.view.View;
import android.widget.AbsListView;

/**
 * 主要用于实现监听上拉，以实现需要的效果
 */
class FooterScrollListener implements AbsListView.OnScrollListener {
    final FooterListView listView;
    final LoadMoreListener loadMoreListener;

    FooterScrollListener(FooterListView listView,LoadMoreListener loadMoreListener) {
        this.listView = listView;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        int itemsLastIndex = listView.getAdapter().getCount() - 1; //数据集最后一项的索引
        //未在加载且滑动到最后一项时，显示底部视图，同时执行数据加载的操作。
        if (!listView.footerHidden && listView.footerHeight == itemsLastIndex) {

            listView.footerView.setVisibility(View.VISIBLE);
            listView.footerView.setPadding(0,0,0,0);
            loadMoreListener.onLoadMore();
            listView.footerHidden = true;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: rows 10 to 14 visible gives 10 + 5 - 1 = 14.
        listView.footerHeight = firstVisibleItem + visibleItemCount - 1;//最后的ItemView的index
    }
}
