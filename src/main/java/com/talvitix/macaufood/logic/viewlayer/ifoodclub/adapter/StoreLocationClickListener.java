package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

/**
 * Forwards a tap on a store row's location to the store adapter's listener with that cafe's name,
 * address, thumbnail and coordinates, so the listener needs no lookup of its own. The cafe is
 * fixed per row at construction.
 */
class StoreLocationClickListener implements View.OnClickListener {

    final GourmetDetailStoreRecyclerViewAdapter.StoreViewHolder holder;
    final GourmetCouponDetailEntity.Cafe cafe;

    StoreLocationClickListener(final GourmetDetailStoreRecyclerViewAdapter.StoreViewHolder holder,
                               final GourmetCouponDetailEntity.Cafe cafe) {
        this.holder = holder;
        this.cafe = cafe;
    }

    @Override
    public void onClick(View v) {
        holder.adapter.listener.onStoreInfoClick(cafe.getName(), cafe.getAddress(),
                cafe.getThumb(), cafe.getLat(), cafe.getLng());
    }
}
