package com.talvitix.macaufood.logic.viewlayer.adapter;

import android.view.View;

import com.talvitix.macaufood.logic.viewlayer.view.callback.DataRequestCallback;

/**
 * The coupon row takes the list's tap, so it hands the row position to the host screen as the
 * list would.
 */
class CouponClickListener implements View.OnClickListener {
    final MyCouponListAdapter adapter;
    final int position;

    CouponClickListener(MyCouponListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((DataRequestCallback) adapter.context).onResult(position);
    }
}
