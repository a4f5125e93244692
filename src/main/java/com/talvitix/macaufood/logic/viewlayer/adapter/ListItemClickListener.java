/*
 * Turns a ranking entry's comma-separated store id string into a screen to open. Several ids open
 * the branch list with the whole string, a single id opens the store page directly, and a null or
 * empty string opens nothing.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.RankingDataResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.BranchActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.store.StoreViewPagerTabActivity;

/**
 * Opens a ranking entry: its store when it names one, or the list of its stores when it names
 * several.
 */
class ListItemClickListener implements View.OnClickListener {
    final RankingDataListAdapter adapter;
    final RankingDataResponse.ListEntity entry;

    ListItemClickListener(RankingDataListAdapter adapter, RankingDataResponse.ListEntity entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View v) {
        String ids = entry.getCafe_ids();
        if (ids == null || ids.length() == 0) {
            return;
        }
        Intent intent = new Intent();
        // "12,34" splits into 2 parts and opens BranchActivity, while "12" gives 1 and opens the
        // store page. A trailing comma, as in "12,", still counts as one id, because split drops
        // trailing empty parts.
        if (ids.split(",").length > 1) {
            intent.setClass(adapter.mContext, BranchActivity.class);
            intent.putExtra("ids", ids);
        } else {
            intent.setClass(adapter.mContext, StoreViewPagerTabActivity.class);
            intent.putExtra("id", ids);
        }
        adapter.mContext.startActivity(intent);
    }
}
