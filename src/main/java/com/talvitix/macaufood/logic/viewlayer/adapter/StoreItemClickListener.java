package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

/**
 * Opens the store of the tapped row, telling the store page whether it was picked from a branch
 * list.
 */
class StoreItemClickListener implements View.OnClickListener {
    final StoreListAdapter adapter;
    final int position;

    StoreItemClickListener(StoreListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, StoreViewPagerTabActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("list", adapter.merchants.get(position));
        intent.putExtras(bundle);
        intent.putExtra(StoreListAdapter.TYPE_BRANCH, adapter.extraText);
        adapter.context.startActivity(intent);
    }
}
