/*
 * Reads the captured cafe's phone at the moment of the click, not when the listener is built, and
 * passes it to the coupon detail adapter's listener, which must already be set.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.GourmetCouponDetailEntity;

class StorePhoneClickListener implements View.OnClickListener {
    final GourmetCouponDetailAdapter owner;
    final GourmetCouponDetailEntity.Cafe cafe;

    StorePhoneClickListener(GourmetCouponDetailAdapter owner, GourmetCouponDetailEntity.Cafe cafe) {
        this.owner = owner;
        this.cafe = cafe;
    }

    @Override
    public void onClick(View v) {
        String phone = cafe.getPhone();
        owner.listener.onPhoneClick(phone);
    }
}
