/*
 * Keeps the adapter and the position given at creation. On click, it passes that position and the
 * matching entry, cast to LocationItem, to the adapter's listener.
 */
package com.talvitix.macaufood.logic.viewlayer.home.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.home.HomeLocationResponse;

class LocationItemClickListener implements View.OnClickListener {

    final LocationRecyclerAdapter adapter;
    final int position;

    LocationItemClickListener(LocationRecyclerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override public void onClick(View v) {
        adapter.listener.onLocationClick(position, (HomeLocationResponse.LocationItem) adapter.locations.get(position));
    }
}
