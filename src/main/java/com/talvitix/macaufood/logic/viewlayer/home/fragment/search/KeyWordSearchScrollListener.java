package com.talvitix.macaufood.logic.viewlayer.home.fragment.search;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * Asks for the next page of the keyword search once the last row is on screen, as long as every
 * page so far came back full and no request is running.
 */
class KeyWordSearchScrollListener extends RecyclerView.OnScrollListener {
    final KeyWordSearchFragment fragment;

    KeyWordSearchScrollListener(KeyWordSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int lastVisible = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
        if (lastVisible + 1 == fragment.loadMoreAdapter.getItemCount() && !fragment.isLoading
                && fragment.adapter.getItemCount() >= fragment.page * KeyWordSearchFragment.PAGE_SIZE) {
            fragment.isLoading = true;
            fragment.page++;
            fragment.loadCafes();
        }
    }
}
