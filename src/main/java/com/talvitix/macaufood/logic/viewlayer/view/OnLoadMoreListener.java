package com.talvitix.macaufood.logic.viewlayer.view;

/**
 * Load-more callback of a footer list, under the name some lists use for LoadMoreListener.
 */
public interface OnLoadMoreListener extends LoadMoreListener {
}
