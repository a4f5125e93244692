package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

/**
 * Takes the long press on a store row, so it does not also open the store.
 */
class StoreItemLongClickListener implements View.OnLongClickListener {
    final StoreListAdapter adapter;

    StoreItemLongClickListener(StoreListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
