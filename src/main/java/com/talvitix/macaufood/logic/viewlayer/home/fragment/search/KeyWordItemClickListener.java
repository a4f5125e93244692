/*
 * Opens the store page for a tapped search result, passing the merchant at the row's position
 * under the "list" extra. The position is fixed when the listener is made, so it must still be a
 * valid index into the adapter's merchants when the row is tapped.
 */
package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

/**
 * A row of the search results: opens that store's page.
 */
class KeyWordItemClickListener implements View.OnClickListener {
    final KeyWordSearchFragment.KeyWordSearchAdapter adapter;
    final int position;

    KeyWordItemClickListener(KeyWordSearchFragment.KeyWordSearchAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, StoreViewPagerTabActivity.class);
        intent.putExtra("list", adapter.merchants.get(position));
        adapter.context.startActivity(intent);
    }
}
