/*
 * Starts the ranking's store list screen and hands it the whole tapped ranking entry as an extra.
 */
package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.content.Intent;
import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.RankingListResponse;
import com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist.RankingTypeListActivity;
import com.talvitix.macaufood.logic.viewlayer.home.activity.rankinglist.RankinkDataListActivity;

/**
 * Opens the stores of the tapped ranking.
 */
class RankingTypeClickListener implements View.OnClickListener {
    final RankingTypeListAdapter adapter;
    final RankingListResponse.ListEntity ranking;

    RankingTypeClickListener(RankingTypeListAdapter adapter, RankingListResponse.ListEntity ranking) {
        this.adapter = adapter;
        this.ranking = ranking;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(adapter.context, RankinkDataListActivity.class);
        // Stored under the key RankingTypeListActivity defines, so the receiving screen must read
        // it back with that same key. The entry travels inside the intent, so its type has to be
        // one that putExtra accepts, such as serializable or parcelable.
        intent.putExtra(RankingTypeListActivity.RANKING_TYPE_EXTRA_KEY, ranking);
        adapter.context.startActivity(intent);
    }
}
