/*
 * Passes a click on a coupon's use button to the adapter's PaymentCallback. The coupon code is
 * passed as both of the first two arguments, followed by the coupon id. The callback is looked up
 * at click time, and nothing happens while it is unset.
 */
package com.talvitix.macaufood.logic.viewlayer.order.adapter;

import android.view.View;

class CouponUseClickListener implements View.OnClickListener {
    final CouponAdapter.ViewHolder holder;
    final String code;
    final String couponId;

    CouponUseClickListener(final CouponAdapter.ViewHolder holder, final String code, final String couponId) {
        this.holder = holder;
        this.code = code;
        this.couponId = couponId;
    }

    public void onClick(final View view) {
        if (this.holder.adapter.useListener != null) {
            this.holder.adapter.useListener.onCardDetails(this.code, this.code, this.couponId);
        }
    }
}
