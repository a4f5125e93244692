/*
 * On click, sends the captured cafe's name, address, thumbnail, latitude and longitude, in that
 * order, to the coupon detail adapter's listener, which must be set before the row is clicked.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

class StoreMapClickListener implements View.OnClickListener {
    final GourmetCouponDetailAdapter owner;
    final GourmetCouponDetailEntity.Cafe cafe;

    StoreMapClickListener(GourmetCouponDetailAdapter owner,
                          GourmetCouponDetailEntity.Cafe cafe) {
        this.owner = owner;
        this.cafe = cafe;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onStoreInfoClick(cafe.getName(), cafe.getAddress(), cafe.getThumb(), cafe.getLat(), cafe.getLng());
    }
}
