package com.talvitix.macaufood.logic.viewlayer.ifoodclub.adapter;

import android.view.View;

/**
 * Makes one button do two jobs based on the adapter's showingRefund flag: while it is true a tap
 * asks the listener to refresh; otherwise the tap starts a refund request with the order's id,
 * coupon title, remaining fee and pay method.
 */
class OrderButtonClickListener implements View.OnClickListener {

    final OrderDetailRecyclerAdapter adapter;

    OrderButtonClickListener(OrderDetailRecyclerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (adapter.showingRefund) {
            adapter.listener.onRefresh();
        } else {
            String payMethod = adapter.orderDetail.getPay_method();
            adapter.listener.onRefundApply(adapter.orderDetail.getId(), adapter.orderDetail.getCoupon().getTitle(), adapter.orderDetail.getRemaining_fee(), payMethod);
        }

    }
}
