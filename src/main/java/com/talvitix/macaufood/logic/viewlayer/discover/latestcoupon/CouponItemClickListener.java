/*
 * Holds one row's position and passes it to the adapter's ItemClickListener on click; the listener
 * is read at click time.
 */
package com.talvitix.macaufood.logic.viewlayer.discover.latestcoupon;

import android.view.View;

class CouponItemClickListener implements View.OnClickListener {
    final OtherCouponAdapter adapter;
    final int position;

    CouponItemClickListener(OtherCouponAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        adapter.listener.onItemClick(position);
    }
}
