/*
 * Closes the refund detail screen by finishing its activity when the attached view is clicked.
 */
package com.talvitix.macaufood.logic.viewlayer.order;

import android.view.View;

class RefundDetailCloseClickListener implements View.OnClickListener {
    final OrderRefundDetailActivity activity;

    RefundDetailCloseClickListener(final OrderRefundDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(final View view) {
        this.activity.finish();
    }
}
