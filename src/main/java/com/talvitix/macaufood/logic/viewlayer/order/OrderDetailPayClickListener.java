/*
 * Handles the order detail's pay button. The order data is captured when the listener is
 * constructed, so a click uses that snapshot.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

import com.talvitix.macaufood.logic.datalayer.response.ifoodclub.OrderDetailEntity;

class OrderDetailPayClickListener implements View.OnClickListener {
    final OrderDetailActivityNew activity;
    final OrderDetailEntity.OrderDetailData data;

    OrderDetailPayClickListener(final OrderDetailActivityNew activity, final OrderDetailEntity.OrderDetailData data) {
        this.activity = activity;
        this.data = data;
    }

    public void onClick(final View view) {
        // With refunds enabled the same button cancels the order; otherwise it opens card details
        // with the order id, coupon title, remaining fee and payment method.
        if (this.activity.refundEnabled) {
            this.activity.onCancel();
        }
        else {
            // An order without a coupon object passes an empty title.
            this.activity.onCardDetailsFull(this.data.getId(), this.data.getCoupon() == null ? "" : this.data.getCoupon().getTitle(), this.data.getRemaining_fee(), this.data.getPay_method());
        }
    }
}
