/*
 * Callback that FooterScrollListener calls when the list reaches its last item.
 */
package com.talvitix.macaufood.logic.viewlayer.view;

/**
 * 上拉监听接口
 */
public interface LoadMoreListener {
    void onLoadMore();
}
