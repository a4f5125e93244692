package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

/**
 * Takes the long press on a coupon row, so it does not also count as a tap.
 */
class CouponLongClickListener implements View.OnLongClickListener {
    final MyCouponListAdapter adapter;

    CouponLongClickListener(MyCouponListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean onLongClick(View v) {
        return true;
    }
}
