package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

class GourmetRecyclerClickListener implements View.OnClickListener {
    final GourmentRecyclerAdapter owner;
    final GourmetCouponsResponses.GourmetCouponsResponse coupon;
    final int position;

    GourmetRecyclerClickListener(GourmentRecyclerAdapter owner,
                                 GourmetCouponsResponses.GourmetCouponsResponse coupon,
                                 int position) {
        this.owner = owner;
        this.coupon = coupon;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Only the coupon's url goes to the listener, not the coupon itself. The listener must be
        // set first, since it is not checked.
        String url = coupon.getUrl();
        owner.listener.onItemClick(position, url);
    }
}
