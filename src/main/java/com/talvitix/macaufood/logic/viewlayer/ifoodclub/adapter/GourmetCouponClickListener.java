/*
 * Hands a coupon and its row position to the list adapter's listener on click. Both are final
 * fields captured when the listener is built, so the click reports the values it was built with.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponsResponses;

class GourmetCouponClickListener implements View.OnClickListener {
    final GourmetCouponsListViewAdapter owner;
    final int position;
    final GourmetCouponsResponses.GourmetCouponsResponse coupon;

    GourmetCouponClickListener(GourmetCouponsListViewAdapter owner,
                               int position,
                               GourmetCouponsResponses.GourmetCouponsResponse coupon) {
        this.owner = owner;
        this.position = position;
        this.coupon = coupon;
    }

    @Override
    public void onClick(View v) {
        // The owner's listener must be non-null by the time a row is clicked.
        owner.listener.onItemClick(position, coupon);
    }
}
