/*
 * Handles a tap on a coupon code row by reporting a coupon-use event to the adapter's listener,
 * using the label and value fixed when this listener was built for that row.
 */
package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

class BarcodeClickListener implements View.OnClickListener {

    final OrderDetailRecyclerAdapter adapter;
    final String label;
    final String value;

    BarcodeClickListener(OrderDetailRecyclerAdapter adapter, String label, String value) {
        this.adapter = adapter;
        this.label = label;
        this.value = value;
    }

    @Override
    public void onClick(View v) {
        adapter.orderDetail.getBarcode();
        adapter.orderDetail.getQrcode();

        adapter.listener.onCouponUse(label, label, value);
    }
}
