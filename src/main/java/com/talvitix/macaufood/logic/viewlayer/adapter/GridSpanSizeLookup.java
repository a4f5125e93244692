/*
 * Sets the cell width of each position of a LoadMoreAdapter's grid: header and footer rows take
 * every span of the GridLayoutManager, and other items take one. For example, with a span count of
 * 3, a header fills a whole row and items sit three to a row.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.support.v7.widget.GridLayoutManager;

class GridSpanSizeLookup extends android.support.v7.widget.GridLayoutManager.SpanSizeLookup {

    final LoadMoreAdapter owner;

     final GridLayoutManager manager;


    GridSpanSizeLookup(LoadMoreAdapter loadmoreadapter, GridLayoutManager gridlayoutmanager) {
        super();
        this.owner = loadmoreadapter;
        this.manager = gridlayoutmanager;
    }

    // Footer and header rows span the whole grid width.
    @Override
    public int getSpanSize(int position) {
        boolean flag = false;
        if (LoadMoreAdapter.isFooter(owner,position) || LoadMoreAdapter.isHeader(owner,position)) {
            flag = true;
        }
        if (flag) {
            return manager.getSpanCount();
        } else {
            return 1;
        }
    }
}
