package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

/**
 * Passes the tapped store's phone number to the store adapter's listener. The number is read from
 * the cafe at click time, and any value, empty or null included, is passed on as is.
 */
class StoreRowPhoneClickListener implements View.OnClickListener {

    final GourmetDetailStoreRecyclerViewAdapter.StoreViewHolder holder;
    final GourmetCouponDetailEntity.Cafe cafe;

    StoreRowPhoneClickListener(final GourmetDetailStoreRecyclerViewAdapter.StoreViewHolder holder,
                             final GourmetCouponDetailEntity.Cafe cafe) {
        this.holder = holder;
        this.cafe = cafe;
    }

    @Override
    public void onClick(View v) {
        String phone = cafe.getPhone();
        holder.adapter.listener.onPhoneClick(phone);
    }
}
